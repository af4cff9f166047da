/*
 * JPA entity for a car whose key vin is generated by the persistence provider; payDuty computes
 * duty from price and dutyRate, and EuropeanAuto overrides it.
 */
package part1;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Auto {
    @Id
    @GeneratedValue
    private int vin;
    private String model;
    private double price;
    private double dutyRate;

    public int getVin() { return vin; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public double getPrice() { return price; }
    public void setPrice(double price) { this.price = price; }
    public double getDutyRate() { return dutyRate; }
    public void setDutyRate(double dutyRate) { this.dutyRate = dutyRate; }

    /**
     * Duty is price times rate, for example 20000 × 0.1 = 2000.
     */
    public double payDuty() { return price * dutyRate; }
}
