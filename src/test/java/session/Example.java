/*
 * Standalone demo that starts an embedded container, injects the ManageAutos bean into an Example
 * and inserts one auto of each kind. It then prints each auto's runtime class, model and duty, and
 * the total duty, before closing the container.
 */
package session;

import javax.ejb.EJB;
import javax.ejb.embeddable.EJBContainer;

import part1.Auto;

public class Example {
    @EJB
    private ManageAutos autos;

    public static void main(String[] args) throws Exception {
        EJBContainer container = EJBContainer.createEJBContainer();
        Example example = new Example();
        container.getContext().bind("inject", example);
        ManageAutos autos = example.autos;
        int[] vins = {autos.insertAuto("Ford Focus", 20000, 0.1),
            autos.insertEuropeanAuto("VW Golf", 25000, 0.1, 0.5),
            autos.insertJapaneseAuto("Toyota Corolla", 22000, 0.1, "Yokohama")};
        for (int vin : vins) {
            Auto a = autos.queryAuto(vin);
            // The class name shows that queryAuto returns the subtype, so payDuty uses that type's
            // own rule, and the Golf prints 1250.
            System.out.println("vin " + vin + ": " + a.getClass().getSimpleName() + " "
                    + a.getModel() + ", duty " + a.payDuty());
        }
        System.out.println("Total duty: " + autos.calculateTotalDuty());
        container.close();
    }
}
