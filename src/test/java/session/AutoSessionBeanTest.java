/*
 * Integration tests that start one embedded EJB container for the whole class and inject the
 * ManageAutos bean into each test instance. They check that inserted autos come back through
 * queryAuto with their subtype fields, that an unknown vin fails, and that the total duty grows by
 * each car's own duty.
 */
package session;

import static org.junit.Assert.*;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.embeddable.EJBContainer;
import javax.persistence.NoResultException;

import org.junit.*;

import part1.Auto;
import part3.EuropeanAuto;
import part3.JapaneseAuto;

public class AutoSessionBeanTest {
    private static EJBContainer container = EJBContainer.createEJBContainer();
    @EJB
    private ManageAutos autos;

    @Before
    public void inject() throws Exception { container.getContext().bind("inject", this); }

    @AfterClass
    public static void stop() { container.close(); }

    @Test
    public void insertAuto() {
        Auto a = autos.queryAuto(autos.insertAuto("Focus", 20000, 0.1));
        assertEquals("Focus", a.getModel());
        assertEquals(20000, a.getPrice(), 0);
        assertEquals(0.1, a.getDutyRate(), 0);
    }

    @Test
    public void insertEuropeanAuto() {
        Auto a = autos.queryAuto(autos.insertEuropeanAuto("Golf", 20000, 0.1, 0.25));
        assertEquals(0.25, ((EuropeanAuto) a).getEuMembershipDiscount(), 0);
        // The base duty 2000 is cut by 25% to 1500, so the subclass override still applies after
        // the round trip.
        assertEquals(1500, a.payDuty(), 1e-9);
    }

    @Test
    public void insertJapaneseAuto() {
        Auto a = autos.queryAuto(autos.insertJapaneseAuto("Corolla", 20000, 0.1, "Kobe"));
        assertEquals("Kobe", ((JapaneseAuto) a).getPortOfDeparture());
    }

    @Test
    public void queryUnknownVinThrows() {
        try {
            autos.queryAuto(-1);
            fail();
        } catch (EJBException e) {
            // The test expects the bean to wrap the NoResultException raised when no row matches
            // in an EJBException.
            assertTrue(e.getCause() instanceof NoResultException);
        }
    }

    @Test
    public void totalDutyAddsEachCarsOwnDuty() {
        // The duty is compared as a difference because the shared container keeps autos inserted
        // by other tests.
        double before = autos.calculateTotalDuty();
        autos.insertAuto("Focus", 10000, 0.2);
        autos.insertEuropeanAuto("Golf", 10000, 0.2, 0.5);
        // Focus gives 10000 × 0.2 = 2000 and Golf gives 2000 × 0.5 = 1000, for 3000 in all.
        assertEquals(before + 3000, autos.calculateTotalDuty(), 1e-6);
    }
}
