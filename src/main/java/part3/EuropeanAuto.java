/*
 * Auto entity subtype whose duty is the base duty reduced by a fractional EU discount.
 */
package part3;

import javax.persistence.Entity;

import part1.Auto;

@Entity
public class EuropeanAuto extends Auto {
    private double euMembershipDiscount;

    public double getEuMembershipDiscount() { return euMembershipDiscount; }
    public void setEuMembershipDiscount(double euMembershipDiscount) {
        this.euMembershipDiscount = euMembershipDiscount;
    }

    /**
     * Price 20000, rate 0.1, discount 0.25 gives 2000 × 0.75 = 1500; a discount of 1 gives zero.
     */
    @Override
    public double payDuty() { return super.payDuty() * (1 - euMembershipDiscount); }
}
