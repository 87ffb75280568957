/*
 * Describes one car class as decoded by Gson: its title, id, rank, ordering position, price
 * modifier and several flags, marked Spinnerable. Identity rests on id alone, because equals and
 * hashCode ignore every other field, so two instances with the same id but different titles count
 * as one in a set or map. The title doubles as the text form through toString and
 * getStringRepresentation, and clone yields a field-for-field copy that shares its strings.
 */
package com.dorrolor.domainmodule.model;

import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.interfaces.Spinnerable;

import java.io.Serializable;

public class CarClass implements Serializable, Spinnerable, Cloneable {

	/**
	 * Fixes the Java serialization version, so stored instances still read back after compatible
	 * changes to the fields.
	 */
	private static final long serialVersionUID = 3573211876715835730L;

	@SerializedName("example_models_list")
	private String exampleModelsList;

	@SerializedName("behavior_category")
	private String behaviorCategory;

	@SerializedName("allow_edit_for_driver")
	private boolean allowEditForDriver;

	@SerializedName("title")
	private String title;

	@SerializedName("id")
	private String id;

	@SerializedName("rank")
	private int rank;

   /**
    * One field sits behind two getter and two setter spellings, Modifire and Modifiere, so writing
    * through either name changes what both read.
    */
   @SerializedName("price_modifier")
    private double priceModifire;

	@SerializedName("order_at")
	private int orderAt;

	@SerializedName("by_default")
	private boolean byDefault;

    @SerializedName("is_enabled")
    private boolean enabled;

    @SerializedName("is_check_rank")
	private boolean checked;

	@SerializedName(value = "suppression_by_the_driver")
	private boolean suppressionByTheDriver;

	public boolean isAllowEditForDriver() {
		return allowEditForDriver;
	}

	public boolean isByDefault() {
		return byDefault;
	}


    public boolean isChecked() {
        return checked;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setAllowEditForDriver(boolean allowEditForDriver) {
		this.allowEditForDriver = allowEditForDriver;
	}

	public void setBehaviorCategory(String behaviorCategory) {
		this.behaviorCategory = behaviorCategory;
	}

	public void setByDefault(boolean byDefault) {
		this.byDefault = byDefault;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setExampleModelsList(String exampleModelsList) {
        this.exampleModelsList = exampleModelsList;
    }

    public void setId(String id) {
        this.id = id;
    }

	public void setOrderAt(int orderAt) {
		this.orderAt = orderAt;
	}

	public void setPriceModifiere(double priceModifire) {
        this.priceModifire = priceModifire;
    }

	public void setPriceModifire(double priceModifire) {
        this.priceModifire = priceModifire;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

	public void setSuppressionByTheDriver(boolean suppressionByTheDriver) {
		this.suppressionByTheDriver = suppressionByTheDriver;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * Gives null while title is unset, for example after the no-argument constructor, so callers
	 * that show the object as text get that null.
	 */
	@Override
	public String toString() {
		return title;
	}

	public CarClass() {
	}

    public String getBehaviorCategory() {
        return behaviorCategory;
    }

    public String getExampleModelsList(){
		return exampleModelsList;
	}

	public String getId() {
        return id;
    }

    public int getOrderAt() {
        return orderAt;
    }

    /**
     * @return price modifier
     */
    public double getPriceModifiere() {
        return priceModifire;
    }

    public double getPriceModifire() {
        return priceModifire;
    }

    public int getRank() {
        return rank;
    }

    public String getStringRepresentation() {
		return title;
	}

	public boolean getSuppressionByTheDriver() {
		return suppressionByTheDriver;
	}

	public String getTitle() {
        return title;
    }

    @Override
    public int hashCode() {
        // The hash is 31 plus the id's hash, or just 31 when id is null, which matches equals, so
        // ids alone decide buckets.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CarClass other = (CarClass) obj;
        // A null id equals only another null id, so two instances built without ids compare equal.
        if (id == null) {
            if (other.id != null)
                return false;
        } else if (!id.equals(other.id))
            return false;
        return true;
    }


    @Override
	public CarClass clone() throws CloneNotSupportedException {
		// Object.clone already copies every field, so the copy holds the same title, id, rank and
		// checked values before the lines below. Strings are shared, not duplicated.
		CarClass carClass = (CarClass) super.clone();
		if (title != null)
			carClass.title = title;
		if (id != null)
			carClass.id = id;
		carClass.rank = rank;
        carClass.checked = checked;
		return carClass;
	}

	/**
	 * Sets only title and id, so flags stay false, numbers stay zero and the other strings stay
	 * null.
	 */
	public CarClass(String carClassTitle, String carClassId) {
        this.title = carClassTitle;
        this.id = carClassId;
    }

}
