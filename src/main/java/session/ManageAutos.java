/*
 * Local business contract that AutoSessionBean implements, so callers in the same application can
 * insert autos, fetch one by vin and total the duty.
 */
package session;

import javax.ejb.Local;

import part1.Auto;

@Local
public interface ManageAutos {
    int insertAuto(String model, double price, double dutyRate);
    Auto queryAuto(int vin);
    int insertEuropeanAuto(String model, double price, double dutyRate
            , double euMembershipDiscount);
    int insertJapaneseAuto(String model, double price, double dutyRate
            , String portOfDeparture);
    double calculateTotalDuty();
}
