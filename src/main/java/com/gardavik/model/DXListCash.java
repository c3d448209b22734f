/*
 * Bean for one cash entry that can travel both through Java serialization and as an Android
 * Parcel. writeToParcel writes the seven fields in a fixed order, and the private Parcel
 * constructor, reached only through CREATOR, reads them back in that same order. Plain getters and
 * setters hold the values in between.
 */
package com.gardavik.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class DXListCash implements Serializable, Parcelable {

	private static final long serialVersionUID = 958098140814283017L;
	private String cashTypeID;
	private String name;
	private String amount;
	private String description;
	private String priority;
	private boolean isAvailable;
	private String isAvailableDescription;

	public String getCashTypeID() {
		return cashTypeID;
	}

	public void setCashTypeID(String cashTypeID) {
		this.cashTypeID = cashTypeID;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPriority() {
		return priority;
	}

	public void setPriority(String priority) {
		this.priority = priority;
	}

	public boolean isAvailable() {
		return isAvailable;
	}

	public void setAvailable(boolean isAvailable) {
		this.isAvailable = isAvailable;
	}

	public String getIsAvailableDescription() {
		return isAvailableDescription;
	}

	public void setIsAvailableDescription(String isAvailableDescription) {
		this.isAvailableDescription = isAvailableDescription;
	}

	/**
	 * Explicit no-arg constructor is needed because declaring the Parcel constructor removes the
	 * default one.
	 */
	public DXListCash() {
	}

	/**
	 * Reads must match writeToParcel field for field; swapping two lines would silently place one
	 * string into another field.
	 */
	private DXListCash(Parcel in) {
		cashTypeID = in.readString();
		name = in.readString();
		amount = in.readString();
		description = in.readString();
		priority = in.readString();
		// The flag travels as an int: 1 gives true and any other value, such as 0, gives false.
		isAvailable = in.readInt() == 1;
		isAvailableDescription = in.readString();
	}

	/**
	 * Zero reports no special objects such as file descriptors in the parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes in exactly the order the Parcel constructor reads; a null string is written as null
	 * and read back as null.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(cashTypeID);
		dest.writeString(name);
		dest.writeString(amount);
		dest.writeString(description);
		dest.writeString(priority);
		dest.writeInt(isAvailable ? 1 : 0);
		dest.writeString(isAvailableDescription);
	}

	/**
	 * Android looks up this public static field named CREATOR to rebuild instances, so renaming it
	 * breaks unparceling.
	 */
	public static final Parcelable.Creator<DXListCash> CREATOR = new Parcelable.Creator<DXListCash>() {
		@Override
		public DXListCash createFromParcel(Parcel in) {
			return new DXListCash(in);
		}

		@Override
		public DXListCash[] newArray(int size) {
			return new DXListCash[size];
		}
	};
}
