/*
 * Extends User with a customer's e-mail, trip count, bonus settings and balance, a bill flag and
 * two amounts, stableAdd and percentAdd, and reads inherited fields such as id, name, phone,
 * avatar and socketId directly. equals compares a fixed subset of fields, and hashCode mixes all
 * of that subset except bonusBalance, so equal customers always hash alike. clone builds on
 * super.clone and then gives most string fields fresh copies. getFormattedNumber, getEmail and
 * getPhoto present stored values in display or Uri form.
 */
package com.dorrolor.domainmodule.model;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Customer extends User implements Cloneable {

    /**
     * Serialization version for this subclass; changing it makes previously serialized customers
     * unreadable.
     */
    private static final long serialVersionUID = -6233408866266669844L;

    @SerializedName("email")
    private String email;

    private boolean avatarEdited;

    @SerializedName("trip_count")
    private int tripCount;

    @SerializedName("cus_bon_sys_en")
    private boolean bonusSystemEnabled;

    @SerializedName("cus_bon_sys_add_bonus")
    private boolean bonusAddingEnabled;

    private BonusBalance bonusBalance;

    @SerializedName("id_send_bill")
    private boolean sendBill;

    private double stableAdd;

    private double percentAdd;



    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone yields the base copy, which must be a Customer for this cast. The steps
        // below give the copy its own String objects for email, id, name, socketId and phone,
        // while avatar, dateOfBirth and bonusBalance stay shared references, so mutating the Date
        // through one customer shows in the other.
        Customer customer = (Customer) super.clone();
        if (avatar != null)
            customer.avatar = avatar;
        if (email != null)
            customer.email = new String(email);
        if (id != null)
            customer.id = new String(id);
        if (name != null)
            customer.name = new String(name);
        if (socketId != null)
            customer.socketId = new String(socketId);
        if (dateOfBirth != null)
            customer.dateOfBirth = dateOfBirth;
        if (phone != null)
            customer.phone = new String(phone);
        if (bonusBalance != null)
            customer.bonusBalance = bonusBalance;

        // Boolean.valueOf boxes and the assignment unboxes again, so these four flags end equal to
        // this customer's own values. fullName, tripCount, stableAdd and percentAdd are left as
        // super.clone set them.
        customer.avatarEdited = Boolean.valueOf(avatarEdited);
        customer.bonusSystemEnabled = Boolean.valueOf(bonusSystemEnabled);
        customer.bonusAddingEnabled = Boolean.valueOf(bonusAddingEnabled);
        customer.sendBill = Boolean.valueOf(sendBill);
        return customer;
    }

    /**
     * Compares socketId, avatar, dateOfBirth, email, id, name, phone, bonusBalance, sendBill,
     * avatarEdited and both bonus flags. It ignores fullName, tripCount, stableAdd and percentAdd.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        Customer other = (Customer) obj;
        if (socketId == null) {
            if (other.socketId != null)
                return false;
        } else if (!socketId.equals(other.socketId))
            return false;
        if (avatar == null) {
            if (other.avatar != null)
                return false;
        } else if (!avatar.equals(other.avatar))
            return false;
        if (dateOfBirth == null) {
            if (other.dateOfBirth != null)
                return false;
        } else if (!dateOfBirth.equals(other.dateOfBirth))
            return false;
        if (email == null) {
            if (other.email != null)
                return false;
        } else if (!email.equals(other.email))
            return false;
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        if (name == null) {
            if (other.name != null)
                return false;
        } else if (!name.equals(other.name))
            return false;
        if (phone == null) {
            if (other.phone != null)
                return false;
        } else if (!phone.equals(other.phone))
            return false;
        // bonusBalance is compared with its own equals, so its class decides whether two balances
        // match.
        if(bonusBalance == null) {
            if (other.bonusBalance != null)
                return false;
        } else if (!bonusBalance.equals(other.bonusBalance)) {
            return false;
        }
        if (sendBill != other.sendBill)
            return false;
        if (avatarEdited != other.avatarEdited)
            return false;
        if (bonusSystemEnabled != other.bonusSystemEnabled)
            return false;
        if (bonusAddingEnabled != other.bonusAddingEnabled)
            return false;
        return true;
    }

    @Override
    public String getAvatar() {
        return avatar;
    }

    public BonusBalance getBonusBalance() {
        return bonusBalance;
    }

    @Override
    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Maps both null and the literal text "null" to an empty string, so callers never get null
     * here, though equals and hashCode still see the raw field.
     */
    public String getEmail() {
        if (email == null || email.equals("null"))
            return "";
        else
            return email;
    }

    /**
     * Walks phone from its last character to its first, prepending each one and adding a separator
     * once 2, 4, 7 and 10 characters are placed, which groups the digits from the right as 2, 2, 3
     * and 3. For example, "123456789012" becomes "12 (345) 678-90-12", a 10-character number
     * begins with " (" including its leading space, and "12" becomes "-12". A null phone throws
     * NullPointerException.
     */
    public String getFormattedNumber() {
        StringBuilder formatedPathBuilder = new StringBuilder();
        int phoneNumberLength = phone.length();
        for (int i = 1; i <= phoneNumberLength; i++) {
            formatedPathBuilder.insert(0, phone.charAt(phoneNumberLength - i));
            switch (i) {
                case 2:
                    formatedPathBuilder.insert(0, "-");
                    break;
                case 4:
                    formatedPathBuilder.insert(0, "-");
                    break;
                case 7:
                    formatedPathBuilder.insert(0, ") ");
                    break;
                case 10:
                    formatedPathBuilder.insert(0, " (");
                    break;
                default:
                    break;
            }
        }
        return formatedPathBuilder.toString();
    }

    @Override
    public String getFullName() {
        return fullName;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public double getPercentAdd() {
        return percentAdd;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    /**
     * Returns null when no avatar string is set, otherwise that string parsed by Uri.parse;
     * setPhoto stores the reverse through Uri.toString.
     */
    public Uri getPhoto() {
        if (avatar != null)
            return Uri.parse(avatar);
        else
            return null;
    }

    @Override
    public String getSocketId() {
        return socketId;
    }

    public double getStableAdd() {
        return stableAdd;
    }

    public int getTripCount() {
        return tripCount;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((avatar == null) ? 0 : avatar.hashCode());
        result = prime * result
                + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
        result = prime * result + ((email == null) ? 0 : email.hashCode());
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        result = prime * result + ((name == null) ? 0 : name.hashCode());
        result = prime * result + ((phone == null) ? 0 : phone.hashCode());
        result = prime * result
                + ((socketId == null) ? 0 : socketId.hashCode());
        result = prime * result + (avatarEdited ? 1 : 0);
        result = prime * result + (bonusSystemEnabled ? 1 : 0);
        result = prime * result + (bonusAddingEnabled ? 1 : 0);
        result = prime * result + (sendBill ? 1 : 0);
        return result;
    }

    public boolean isAvatarEdited() {
        return avatarEdited;
    }

    public boolean isBonusAddingEnabled() {
        return bonusAddingEnabled;
    }

    public boolean isBonusSystemEnabled() {
        return bonusSystemEnabled;
    }

    public boolean isSendBill() {
        return sendBill;
    }

    @Override
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setAvatarEdited(boolean avatarEdited) {
        this.avatarEdited = avatarEdited;
    }

    public void setBonusAddingEnabled(boolean bonusAddingEnabled) {
        this.bonusAddingEnabled = bonusAddingEnabled;
    }

    public void setBonusBalance(BonusBalance bonusBalance) {
        this.bonusBalance = bonusBalance;
    }

    public void setBonusSystemEnabled(boolean bonusSystemEnabled) {
        this.bonusSystemEnabled = bonusSystemEnabled;
    }

    @Override
    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public void setId(String id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setPercentAdd(double percentAdd) {
        this.percentAdd = percentAdd;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * A null Uri is ignored and the current avatar stays in place, so clearing the avatar needs
     * setAvatar(null).
     */
    public void setPhoto(Uri photo) {
        if (photo != null)
            this.avatar = photo.toString();
    }

    public void setSendBill(boolean sendBill) {
        this.sendBill = sendBill;
    }

    @Override
    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public void setStableAdd(double stableAdd) {
        this.stableAdd = stableAdd;
    }

    public void setTripCount(int tripCount) {
        this.tripCount = tripCount;
    }

    /**
     * A static accessor for the serialization constant, which belongs to the class rather than to
     * any one customer.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

}
