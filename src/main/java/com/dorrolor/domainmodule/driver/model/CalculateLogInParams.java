/*
 * Pair of delivery option flags nested inside a calculation log, both false when absent from JSON.
 */
package com.dorrolor.domainmodule.driver.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding or renaming a field then makes previously stored instances unreadable.
 */
public class CalculateLogInParams implements Serializable {

    @SerializedName("delivery_buy_and_bring_on")
    boolean deliveryBuyAndBringOn;
    @SerializedName("delivery_door_to_door_delivery_on")
    boolean deliveryDoorToDoorDeliveryOn;

    public boolean isDeliveryBuyAndBringOn() {
        return deliveryBuyAndBringOn;
    }

    public boolean isDeliveryDoorToDoorDeliveryOn() {
        return deliveryDoorToDoorDeliveryOn;
    }

    public void setDeliveryBuyAndBringOn(boolean deliveryBuyAndBringOn) {
        this.deliveryBuyAndBringOn = deliveryBuyAndBringOn;
    }

    public void setDeliveryDoorToDoorDeliveryOn(boolean deliveryDoorToDoorDeliveryOn) {
        this.deliveryDoorToDoorDeliveryOn = deliveryDoorToDoorDeliveryOn;
    }
}
