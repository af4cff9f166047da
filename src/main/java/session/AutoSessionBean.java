/*
 * Stateless EJB that builds Auto, EuropeanAuto and JapaneseAuto entities from plain values,
 * persists them through a container-injected EntityManager, looks one up by vin and sums duty
 * across every stored Auto.
 */
package session;

import java.util.List;

import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.Query;

import part1.Auto;

import part3.EuropeanAuto;
import part3.JapaneseAuto;

@Stateless
public class AutoSessionBean implements ManageAutos {
    /**
     * Injected by the container from the "lab14" persistence unit, and every method below uses it
     * directly.
     */
    @PersistenceContext(unitName = "lab14")
    private EntityManager entityManager;
    public AutoSessionBean() {}

    public int insertAuto(String model, double price, double dutyRate){
        Auto a = new Auto();
        a.setDutyRate(dutyRate);
        a.setModel(model);
        a.setPrice(price);
        entityManager.persist(a);
        // If it is committed to the database, the program will get the vin
        // automatically so it is possible to return it where it was called.
        return a.getVin();
    }

    /**
     * getSingleResult throws, rather than returning null, when no Auto has this vin.
     */
    public Auto queryAuto(int vin){
        Query q = entityManager.createQuery("SELECT a FROM Auto a WHERE a.vin = :vin");
        q.setParameter("vin",vin);
        return (Auto)q.getSingleResult();
    }

    /**
     * Loads every Auto into memory and adds up each one's payDuty, so an empty table gives 0.0.
     */
    public double calculateTotalDuty(){
        Query q = entityManager.createQuery("SELECT a FROM Auto a");
        double totalDuty = 0.0;
        List<Auto> inventory = q.getResultList();
        for (Auto a: inventory){
            totalDuty += a.payDuty();
        }
        return totalDuty;
    }

    public int insertEuropeanAuto(String model, double price, double dutyRate
            , double euMembershipDiscount){
        // Follows the same steps as insertAuto, but also sets the EU membership discount before
        // persisting.
        EuropeanAuto e = new EuropeanAuto();
        e.setDutyRate(dutyRate);
        e.setEuMembershipDiscount(euMembershipDiscount);
        e.setModel(model);
        e.setPrice(price);
        entityManager.persist(e);
        return e.getVin();
    }

    public int insertJapaneseAuto(String model, double price, double dutyRate
            , String portOfDeparture){
        // Mirrors insertEuropeanAuto, but records the port of departure instead of a discount.
        JapaneseAuto e = new JapaneseAuto();
        e.setDutyRate(dutyRate);
        e.setModel(model);
        e.setPortOfDeparture(portOfDeparture);
        e.setPrice(price);
        entityManager.persist(e);
        return e.getVin();
    }
}
