/*
 * Auto entity subtype that adds a departure port string and keeps the inherited payDuty.
 */
package part3;

import javax.persistence.Entity;

import part1.Auto;

@Entity
public class JapaneseAuto extends Auto {
    private String portOfDeparture;

    public String getPortOfDeparture() { return portOfDeparture; }
    public void setPortOfDeparture(String portOfDeparture) { this.portOfDeparture = portOfDeparture; }
}
