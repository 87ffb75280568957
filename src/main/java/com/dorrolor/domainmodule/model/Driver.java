/*
 * Holds a driver's profile as read from JSON through Gson keys: names, phones, city, location,
 * cars, order details, settings, rating data, balance and document image references. equals and
 * hashCode work on the same sixteen fields. They leave out id, regId, location, rating data,
 * balance, the discard and debug fields and the document fields. The car list is kept whole, but
 * getCar and setCar treat index 0 as the current car. getFormattedNumber and
 * getMostValuableCarClass build display values from the phone string and from the cars' checked
 * classes.
 */
package com.dorrolor.domainmodule.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.annimon.stream.Stream;
import com.google.gson.annotations.SerializedName;
import com.dorrolor.domainmodule.driver.model.RatingData;
import com.dorrolor.domainmodule.driver.model.Setting;
import com.dorrolor.domainmodule.driver.model.car.Car;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class Driver implements Cloneable, Serializable
{
	private static final long serialVersionUID = -7778623834223821152L;

	@SerializedName("id")
	protected String id;

	@SerializedName("ws_id")
	protected String socketId;

	@SerializedName("ws_token")
	private String socketToken;

	@SerializedName("_id")
	protected String regId;

	@SerializedName("lname")
	protected String nameLast;

	@SerializedName("fname")
	protected String name;

	@SerializedName("pname")
	protected String nameSecond;

	@SerializedName("full_name")
	protected String fullName;

	@SerializedName("phone")
	protected String phone;

	/**
	 * Both extra phones start as empty strings, and their getters also map a null or empty value
	 * to "", so getter callers never receive null.
	 */
	@SerializedName("phone2")
	private String additionalPhone1 = "";

	@SerializedName("phone3")
	private String additionalPhone2 = "";

	@SerializedName("number")
	private long number;

	@SerializedName("birthday")
	protected Date dateOfBirth;

	@SerializedName("location")
	protected Location location;

	@SerializedName("townName")
	private String city;

	@SerializedName("cars")
	private List<Car> cars;

	@SerializedName("order_details")
	private List<OrderDetail> orderDetails;

	@SerializedName("is_show_debug_screen")
	private Boolean isShowDebugScreen;

	@SerializedName("discard_reason")
	private String discardReason;

	private Boolean isDiscardReason;

	@SerializedName("user_avatar")
	protected String avatar;

	@SerializedName("full_rating_data")
	private RatingData ratingData;

	@SerializedName("setting")
	@NonNull
	private Setting setting;

	@SerializedName("acc_balance")
	private double accountBalance;

	@SerializedName("drv_license_front")
	protected String driversLicenseFront;

	@SerializedName("drv_license_back")
	protected String driversLicenseBack;

	@SerializedName("car_registration_cert_back")
	protected String carLicenseBack;

	@SerializedName("car_registration_cert_front")
	protected String carLicenseFront;

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj) return true;
		if (obj == null) return false;
		if (getClass() != obj.getClass()) return false;

		Driver other = (Driver) obj;

		// Every reference field below follows the same rule: two nulls match, one null is a
		// mismatch, otherwise equals decides, and the first mismatch returns false.
		if (cars == null)
		{
			if (other.cars != null) return false;
		}
		else if (!cars.equals(other.cars)) return false;

		if (city == null)
		{
			if (other.city != null) return false;
		}
		else if (!city.equals(other.city)) return false;

		if (dateOfBirth == null)
		{
			if (other.dateOfBirth != null) return false;
		}
		else if (other.dateOfBirth == null || dateOfBirth.compareTo(other.dateOfBirth) != 0) return false;

		if (name == null)
		{
			if (other.name != null) return false;
		}
		else if (!name.equals(other.name)) return false;

		if (nameLast == null)
		{
			if (other.nameLast != null) return false;
		}
		else if (!nameLast.equals(other.nameLast)) return false;

		if (fullName == null)
		{
			if (other.fullName != null) return false;
		}
		else if (!fullName.equals(other.fullName)) return false;

		if (nameSecond == null)
		{
			if (other.nameSecond != null) return false;
		}
		else if (!nameSecond.equals(other.nameSecond)) return false;

		if (number != other.number) return false;

		if (orderDetails == null)
		{
			if (other.orderDetails != null) return false;
		}
		else if (!orderDetails.equals(other.orderDetails)) return false;

		if (socketId == null)
		{
			if (other.socketId != null) return false;
		}
		else if (!socketId.equals(other.socketId)) return false;

		if (socketToken == null)
		{
			if (other.socketToken != null) return false;
		}
		else if (!socketToken.equals(other.socketToken)) return false;

		if (phone == null)
		{
			if (other.phone != null) return false;
		}
		else if (!phone.equals(other.phone)) return false;

		if (additionalPhone1 == null)
		{
			if (other.additionalPhone1 != null) return false;
		}
		else if (!additionalPhone1.equals(other.additionalPhone1)) return false;

		if (additionalPhone2 == null)
		{
			if (other.additionalPhone2 != null) return false;
		}
		else if (!additionalPhone2.equals(other.additionalPhone2)) return false;

		if (avatar == null)
		{
			if (other.avatar != null) return false;
		}
		else if (!avatar.equals(other.avatar)) return false;

		if (setting == null)
		{
			if (other.setting != null) return false;
		}
		else if (!setting.equals(other.setting)) return false;

		return true;
	}

	public double getAccountBalance()
	{
		return accountBalance;
	}

	public String getAdditionalPhone1()
	{
		return TextUtils.isEmpty(additionalPhone1) ? "" : additionalPhone1;
	}

	public String getAdditionalPhone2()
	{
		return TextUtils.isEmpty(additionalPhone2) ? "" : additionalPhone2;
	}

	public String getAvatar()
	{
		return avatar;
	}

	/**
	 * Only the first car counts as the current one; a null or empty list gives null instead of
	 * throwing.
	 */
	public Car getCar()
	{
		return cars == null || cars.isEmpty() ? null : cars.get(0);
	}

	public String getCarLicenseBack()
	{
		return carLicenseBack;
	}

	public String getCarLicenseFront()
	{
		return carLicenseFront;
	}

	public List<Car> getCars()
	{
		return cars;
	}

	public String getCity()
	{
		return city;
	}

	public Date getDateOfBirth()
	{
		return dateOfBirth;
	}

	public String getDiscardReason()
	{
		return discardReason;
	}

	public String getDriversLicenseBack()
	{
		return driversLicenseBack;
	}

	public String getDriversLicenseFront()
	{
		return driversLicenseFront;
	}

	/**
	 * Builds the display string from right to left. Each phone character is put at the front, and
	 * after the 2nd, 4th, 7th and 10th character counted from the end a separator goes in front of
	 * it. For "12345678901" this gives "1 (234) 567-89-01". Shorter strings receive only the
	 * separators their length reaches.
	 */
	public String getFormattedNumber()
	{
		StringBuilder showStr = new StringBuilder();
		// phone must be non-null here, because length() is called on it without a check.
		int length = phone.length();

		for (int i = 1; i <= length; i++)
		{
			showStr.insert(0, phone.charAt(length - i));

			switch (i)
			{
				case 2:
				case 4:
					showStr.insert(0, "-");
					break;

				case 7:
					showStr.insert(0, ") ");
					break;

				case 10:
					showStr.insert(0, " (");
					break;
			}
		}

		return showStr.toString();
	}

	public String getFullName()
	{
		return fullName;
	}

	public String getId()
	{
		return id;
	}

	public Location getLocation()
	{
		return location;
	}

	public CarClass getMostValuableCarClass()
	{
		// Flattens the types of every car, keeps the checked ones, sorts them by ascending rank
		// and takes the last, which is the highest rank. get() throws when no car has a checked
		// class, so at least one must be checked.
		return Stream.of(getCars())
				.map(Car::getCarTypes)
				.flatMap(Stream::of)
				.filter(CarClass::isChecked)
				.sorted((Comparator<CarClass>) (ct1, ct2) -> ct1.getRank() > ct2.getRank() ? 1 : -1)
				.findLast()
				.get();
	}

	public String getName()
	{
		return name;
	}

	public String getNameLast()
	{
		return nameLast;
	}

	public String getNameSecond()
	{
		return nameSecond;
	}

	public long getNumber()
	{
		return number;
	}

	public List<OrderDetail> getOrderDetails()
	{
		return orderDetails;
	}

	public String getPhone()
	{
		return phone;
	}

	public RatingData getRatingData()
	{
		return ratingData;
	}

	public String getRegId()
	{
		return regId;
	}

	public Setting getSetting()
	{
		return setting;
	}

	/**
	 * Returns the boxed value, which stays null until Gson or the setter fills it, so callers that
	 * unbox it must check for null first.
	 */
	public Boolean getShowDebugScreen()
	{
		return isShowDebugScreen;
	}

	public String getSocketId()
	{
		return socketId;
	}

	public String getSocketToken()
	{
		return socketToken;
	}

	/**
	 * Mixes in exactly the fields that equals compares, so equal drivers always get equal hashes.
	 * Each step multiplies the running result by 31 before adding the next field's hash, with 0
	 * for null.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;

		result = prime * result + ((cars == null) ? 0 : cars.hashCode());
		result = prime * result + ((city == null) ? 0 : city.hashCode());
		result = prime * result + ((dateOfBirth == null) ? 0 : dateOfBirth.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		result = prime * result + ((nameLast == null) ? 0 : nameLast.hashCode());
		result = prime * result + ((nameSecond == null) ? 0 : nameSecond.hashCode());
		result = prime * result + ((fullName == null) ? 0 : fullName.hashCode());
		// Folds the long into an int by XOR-ing its high half into the low half: for number = 2^32
		// + 5 the low bits become 5 ^ 1 = 4.
		result = prime * result + (int)(number ^ (number >>> 32));
		result = prime * result + ((orderDetails == null) ? 0 : orderDetails.hashCode());
		result = prime * result + ((phone == null) ? 0 : phone.hashCode());
		result = prime * result + ((avatar == null) ? 0 : avatar.hashCode());
		result = prime * result + ((setting == null) ? 0 : setting.hashCode());
		result = prime * result + ((socketId == null) ? 0 : socketId.hashCode());
		result = prime * result + ((socketToken == null) ? 0 : socketToken.hashCode());
		result = prime * result + ((additionalPhone1 == null) ? 0 : additionalPhone1.hashCode());
		result = prime * result + ((additionalPhone2 == null) ? 0 : additionalPhone2.hashCode());

		return result;
	}

	public void setAccountBalance(double accountBalance)
	{
		this.accountBalance = accountBalance;
	}

	public void setAdditionalPhone1(String additionalPhone1)
	{
		this.additionalPhone1 = additionalPhone1;
	}

	public void setAdditionalPhone2(String additionalPhone2)
	{
		this.additionalPhone2 = additionalPhone2;
	}

	public void setAvatar(String avatar)
	{
		this.avatar = avatar;
	}

	/**
	 * Replaces the car at index 0, or adds it as the first car when the list is empty, and creates
	 * an ArrayList when there is none; cars after index 0 are left untouched.
	 */
	public void setCar(Car car)
	{
		if (cars == null)
		{
			cars = new ArrayList<>();
		}

		if (cars.size() == 0)
		{
			cars.add(car);
		}
		else
		{
			cars.set(0, car);
		}
	}

	public void setCarLicenseBack(String carLicenseBack)
	{
		this.carLicenseBack = carLicenseBack;
	}

	public void setCarLicenseFront(String carLicenseFront)
	{
		this.carLicenseFront = carLicenseFront;
	}

	public void setCars(List<Car> cars)
	{
		this.cars = cars;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public void setDateOfBirth(Date dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public void setDiscardReason(String discardReason)
	{
		this.discardReason = discardReason;
	}

	public void setDriversLicenseBack(String driversLicenseBack)
	{
		this.driversLicenseBack = driversLicenseBack;
	}

	public void setDriversLicenseFront(String driversLicenseFront)
	{
		this.driversLicenseFront = driversLicenseFront;
	}

	public void setFullName(String fullName)
	{
		this.fullName = fullName;
	}

	public void setId(String id)
	{
		this.id = id;
	}

	/**
	 * Takes no argument and returns isDiscardReason, which is null until the one-argument overload
	 * sets it.
	 */
	public Boolean setIsDiscarded()
	{
		return isDiscardReason;
	}

	public void setIsDiscarded(Boolean isDiscardReason)
	{
		this.isDiscardReason = isDiscardReason;
	}

	public void setLocation(Location location)
	{
		this.location = location;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setNameLast(String nameLast)
	{
		this.nameLast = nameLast;
	}

	public void setNameSecond(String nameSecond)
	{
		this.nameSecond = nameSecond;
	}

	public void setNumber(long number)
	{
		this.number = number;
	}

	public void setOrderDetails(List<OrderDetail> orderDetails)
	{
		this.orderDetails = orderDetails;
	}

	public void setPhone(String phone)
	{
		this.phone = phone;
	}

	public void setRatingData(RatingData ratingData)
	{
		this.ratingData = ratingData;
	}

	public void setRegId(String regId)
	{
		this.regId = regId;
	}

	public void setSetting(Setting setting)
	{
		this.setting = setting;
	}

	public void setShowDebugScreen(Boolean debugScreen)
	{
		isShowDebugScreen = debugScreen;
	}

	public void setSocketId(String socketId)
	{
		this.socketId = socketId;
	}

	public void setSocketToken(String socketToken)
	{
		this.socketToken = socketToken;
	}

	/**
	 * Returns a copy that has its own date, location, rating data, car list and order detail list.
	 * setting, the strings and the other references are shared with this driver.
	 */
	@Override
	public Driver clone()
	{
		Driver clone = null;

		try
		{
			// super.clone already copies every field, primitives and references alike; the steps
			// after it put copies in place of the mutable nested objects.
			clone = (Driver) super.clone();

			if (id != null) clone.id = id;
			if (name != null) clone.name = name;
			if (nameSecond != null) clone.nameSecond = nameSecond;
			if (nameLast != null) clone.nameLast = nameLast;
			if (fullName != null) clone.fullName = fullName;

			if (dateOfBirth != null)
			{
				// A new Date with the same millisecond value, so changing the clone's date leaves
				// this driver's date unchanged.
				clone.dateOfBirth = new Date(dateOfBirth.getTime());
			}

			if (city != null)
			{
				clone.city = city;
			}

			if (avatar != null)
			{
				clone.avatar = avatar;
			}

			if (phone != null)
			{
				clone.phone = phone;
			}

			if (additionalPhone1 != null)
			{
				clone.additionalPhone1 = additionalPhone1;
			}

			if (additionalPhone2 != null)
			{
				clone.additionalPhone2 = additionalPhone2;
			}

			if (socketId != null)
			{
				clone.socketId = socketId;
			}

			if (socketToken != null)
			{
				clone.socketToken = socketToken;
			}

			if (location != null)
			{
				clone.location = location.clone();
			}

			if (ratingData != null)
			{
				clone.ratingData = (RatingData) ratingData.clone();
			}

			// New lists are built and each element is cloned, so adding, removing or editing cars
			// or order details on the clone does not reach this driver's lists.
			if (cars != null)
			{
				List<Car> carsClone = new ArrayList<>();

				for (Car car : cars)
				{
					carsClone.add(car.clone());
				}

				clone.cars = carsClone;
			}

			// OrderDetail.clone returns Object and declares CloneNotSupportedException, hence the
			// cast here and the catch below.
			if (orderDetails != null)
			{
				List<OrderDetail> orderDetailsClone = new ArrayList<>();

				for (OrderDetail orderDetail : orderDetails)
				{
					orderDetailsClone.add((OrderDetail) orderDetail.clone());
				}

				clone.orderDetails = orderDetailsClone;
			}

			clone.accountBalance = accountBalance;
		}
		catch (CloneNotSupportedException e)
		{
			// The exception is printed and not rethrown, so clone is returned as it stands at that
			// point; it is null only if super.clone itself failed.
			e.printStackTrace();
		}

		return clone;
	}
}
