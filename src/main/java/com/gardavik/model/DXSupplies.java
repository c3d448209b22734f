/*
 * Describes one supply item that can travel both through Java serialization and through an Android
 * Parcel. writeToParcel and the private Parcel constructor must handle the fields in exactly the
 * same order, because a Parcel is read back by position. CREATOR is the entry point the framework
 * uses to rebuild instances from a Parcel or to allocate typed arrays of them.
 */
package com.gardavik.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class DXSupplies implements Serializable, Parcelable {

	private static final long serialVersionUID = 169281398147147025L;
	private String id;
	private String name;
	private String unit;
	private String info;
	private String quantity;
	private String receptionPrice;
	private String webPrice;
	private String packageType;
	private String[] listRoomTypeId;
	private boolean isLast;
	private boolean isDisplay;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUnit() {
		return unit;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	public String getQuantity() {
		return quantity;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public String getReceptionPrice() {
		return receptionPrice;
	}

	public void setReceptionPrice(String receptionPrice) {
		this.receptionPrice = receptionPrice;
	}

	public String getWebPrice() {
		return webPrice;
	}

	public void setWebPrice(String webPrice) {
		this.webPrice = webPrice;
	}

	public String getPackageType() {
		return packageType;
	}

	public void setPackageType(String packageType) {
		this.packageType = packageType;
	}

	public String[] getListRoomTypeId() {
		return listRoomTypeId;
	}

	public void setListRoomTypeId(String[] listRoomTypeId) {
		this.listRoomTypeId = listRoomTypeId;
	}

	public boolean isLast() {
		return isLast;
	}

	public void setLast(boolean isLast) {
		this.isLast = isLast;
	}

	public boolean isDisplay() {
		return isDisplay;
	}

	public void setDisplay(boolean isDisplay) {
		this.isDisplay = isDisplay;
	}

	public DXSupplies() {
	}

	/**
	 * Reads fields in the order writeToParcel wrote them. Adding, removing or reordering a field
	 * on one side only shifts every later read onto the wrong value.
	 */
	private DXSupplies(Parcel in) {
		id = in.readString();
		name = in.readString();
		unit = in.readString();
		info = in.readString();
		quantity = in.readString();
		receptionPrice = in.readString();
		webPrice = in.readString();
		packageType = in.readString();
		listRoomTypeId = in.createStringArray();
		// Booleans travel as ints: writeToParcel sends 1 for true and 0 for false, and any value
		// other than 1 reads back as false.
		isLast = in.readInt() == 1;
		isDisplay = in.readInt() == 1;
	}

	/**
	 * Returns 0 because no file descriptors are written into the Parcel.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(unit);
		dest.writeString(info);
		dest.writeString(quantity);
		dest.writeString(receptionPrice);
		dest.writeString(webPrice);
		dest.writeString(packageType);
		dest.writeStringArray(listRoomTypeId);
		dest.writeInt(isLast ? 1 : 0);
		dest.writeInt(isDisplay ? 1 : 0);
	}

	/**
	 * Must stay a public static field named CREATOR. The framework finds it by that name when
	 * unmarshalling, so renaming it breaks Parcel reads of this type.
	 */
	public static final Parcelable.Creator<DXSupplies> CREATOR = new Parcelable.Creator<DXSupplies>() {
		@Override
		public DXSupplies createFromParcel(Parcel in) {
			return new DXSupplies(in);
		}

		@Override
		public DXSupplies[] newArray(int size) {
			return new DXSupplies[size];
		}
	};
}
