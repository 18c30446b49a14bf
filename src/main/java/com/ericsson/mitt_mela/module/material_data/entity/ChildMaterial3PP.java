/*
 * Holds one child material record as a flat set of String fields with plain getters and setters,
 * storing each value exactly as set with no parsing or validation. It extends BaseObservable so
 * data binding can observe it, and quantity_on_site and serial_number are exposed as bindable
 * properties. It implements Parcelable so an instance can be passed between Android components.
 * writeToParcel emits the fields as strings in one fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence.
 */
package com.ericsson.mitt_mela.module.material_data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.ericsson.mitt_mela.BR;

public class ChildMaterial3PP extends BaseObservable implements Parcelable
{
	/**
	 * Quantities, dates and statuses are all kept as Strings, so a number or date is only as well
	 * formed as whatever the caller set, and a field can be null.
	 */
	private String id;
	/**
	 * Declared second, but quantity_on_site and serial_number are the last two strings written to
	 * and read from the parcel.
	 */
	private String quantity_on_site;
	private String serial_number;
	private String material_id;
	private String product_number;
	private String product_desc;
	private String sap_number;
	private String material_type;
	private String material_category;
	private String site_id_origin;
	private String dismantled_qty;
	private String shipto_id_dismantle;
	private String dismantled_date;
	private String handover_date;
	private String scrapped_status;
	private String scrapped_qty;
	private String scrapped_date;
	private String reused_status;
	private String reused_qty;
	private String site_id_reused;
	private String shipto_id_installed;
	private String asp_received_date;
	private String asp_installation_date;
	private String tal_transfer_status;
	private String tal_transfer_qty;
	private String tal_transfer_date;
	private String is_additional_material;
	private String have_additional_material;
	private String additional_material_qty;
	private String created_by;
	private String created_date;
	private String in_wh_qty;
	private String units;
	private String tal_sn;

	private String sn_on_site;

	/**
	 * Every field starts null until a setter assigns it.
	 */
	public ChildMaterial3PP() {
	}

	/**
	 * Reads the 34 strings in exactly the order writeToParcel writes them. Parcel values carry no
	 * names, so reading in any other order puts values into the wrong fields without raising an
	 * error.
	 */
	protected ChildMaterial3PP(Parcel in) {
		id = in.readString();
		material_id = in.readString();
		product_number = in.readString();
		product_desc = in.readString();
		sap_number = in.readString();
		material_type = in.readString();
		material_category = in.readString();
		site_id_origin = in.readString();
		dismantled_qty = in.readString();
		shipto_id_dismantle = in.readString();
		dismantled_date = in.readString();
		handover_date = in.readString();
		scrapped_status = in.readString();
		scrapped_qty = in.readString();
		scrapped_date = in.readString();
		reused_status = in.readString();
		reused_qty = in.readString();
		site_id_reused = in.readString();
		shipto_id_installed = in.readString();
		asp_received_date = in.readString();
		asp_installation_date = in.readString();
		tal_transfer_status = in.readString();
		tal_transfer_qty = in.readString();
		tal_transfer_date = in.readString();
		is_additional_material = in.readString();
		have_additional_material = in.readString();
		additional_material_qty = in.readString();
		created_by = in.readString();
		created_date = in.readString();
		in_wh_qty = in.readString();
		units = in.readString();
		tal_sn = in.readString();
		// These two come last to match the tail of writeToParcel, not their order of declaration.
		quantity_on_site = in.readString();
		serial_number = in.readString();
	}

	/**
	 * Parcelable requires this public static CREATOR. Android calls createFromParcel to rebuild an
	 * instance, and calls newArray when it needs a typed array for a parcelled array of this type.
	 */
	public static final Creator<ChildMaterial3PP> CREATOR = new Creator<ChildMaterial3PP>() {
		@Override
		public ChildMaterial3PP createFromParcel(Parcel in) {
			return new ChildMaterial3PP(in);
		}

		@Override
		public ChildMaterial3PP[] newArray(int size) {
			// Returns an array of nulls of the requested size, for the caller to fill.
			return new ChildMaterial3PP[size];
		}
	};

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMaterial_id() {
		return material_id;
	}

	public void setMaterial_id(String material_id) {
		this.material_id = material_id;
	}

	public String getProduct_number() {
		return product_number;
	}

	public void setProduct_number(String product_number) {
		this.product_number = product_number;
	}

	public String getProduct_desc() {
		return product_desc;
	}

	public void setProduct_desc(String product_desc) {
		this.product_desc = product_desc;
	}

	public String getSap_number() {
		return sap_number;
	}

	public void setSap_number(String sap_number) {
		this.sap_number = sap_number;
	}

	public String getMaterial_type() {
		return material_type;
	}

	public void setMaterial_type(String material_type) {
		this.material_type = material_type;
	}

	public String getMaterial_category() {
		return material_category;
	}

	public void setMaterial_category(String material_category) {
		this.material_category = material_category;
	}

	public String getSite_id_origin() {
		return site_id_origin;
	}

	public void setSite_id_origin(String site_id_origin) {
		this.site_id_origin = site_id_origin;
	}

	public String getDismantled_qty() {
		return dismantled_qty;
	}

	public void setDismantled_qty(String dismantled_qty) {
		this.dismantled_qty = dismantled_qty;
	}

	public String getShipto_id_dismantle() {
		return shipto_id_dismantle;
	}

	public void setShipto_id_dismantle(String shipto_id_dismantle) {
		this.shipto_id_dismantle = shipto_id_dismantle;
	}

	public String getDismantled_date() {
		return dismantled_date;
	}

	public void setDismantled_date(String dismantled_date) {
		this.dismantled_date = dismantled_date;
	}

	public String getHandover_date() {
		return handover_date;
	}

	public void setHandover_date(String handover_date) {
		this.handover_date = handover_date;
	}

	public String getScrapped_status() {
		return scrapped_status;
	}

	public void setScrapped_status(String scrapped_status) {
		this.scrapped_status = scrapped_status;
	}

	public String getScrapped_qty() {
		return scrapped_qty;
	}

	public void setScrapped_qty(String scrapped_qty) {
		this.scrapped_qty = scrapped_qty;
	}

	public String getScrapped_date() {
		return scrapped_date;
	}

	public void setScrapped_date(String scrapped_date) {
		this.scrapped_date = scrapped_date;
	}

	public String getReused_status() {
		return reused_status;
	}

	public void setReused_status(String reused_status) {
		this.reused_status = reused_status;
	}

	public String getReused_qty() {
		return reused_qty;
	}

	public void setReused_qty(String reused_qty) {
		this.reused_qty = reused_qty;
	}

	public String getSite_id_reused() {
		return site_id_reused;
	}

	public void setSite_id_reused(String site_id_reused) {
		this.site_id_reused = site_id_reused;
	}

	public String getShipto_id_installed() {
		return shipto_id_installed;
	}

	public void setShipto_id_installed(String shipto_id_installed) {
		this.shipto_id_installed = shipto_id_installed;
	}

	public String getAsp_received_date() {
		return asp_received_date;
	}

	public void setAsp_received_date(String asp_received_date) {
		this.asp_received_date = asp_received_date;
	}

	public String getAsp_installation_date() {
		return asp_installation_date;
	}

	public void setAsp_installation_date(String asp_installation_date) {
		this.asp_installation_date = asp_installation_date;
	}

	public String getTal_transfer_status() {
		return tal_transfer_status;
	}

	public void setTal_transfer_status(String tal_transfer_status) {
		this.tal_transfer_status = tal_transfer_status;
	}

	public String getTal_transfer_qty() {
		return tal_transfer_qty;
	}

	public void setTal_transfer_qty(String tal_transfer_qty) {
		this.tal_transfer_qty = tal_transfer_qty;
	}

	public String getTal_transfer_date() {
		return tal_transfer_date;
	}

	public void setTal_transfer_date(String tal_transfer_date) {
		this.tal_transfer_date = tal_transfer_date;
	}

	public String getIs_additional_material() {
		return is_additional_material;
	}

	public void setIs_additional_material(String is_additional_material) {
		this.is_additional_material = is_additional_material;
	}

	public String getHave_additional_material() {
		return have_additional_material;
	}

	public void setHave_additional_material(String have_additional_material) {
		this.have_additional_material = have_additional_material;
	}

	public String getAdditional_material_qty() {
		return additional_material_qty;
	}

	public void setAdditional_material_qty(String additional_material_qty) {
		this.additional_material_qty = additional_material_qty;
	}

	public String getCreated_by() {
		return created_by;
	}

	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}

	public String getCreated_date() {
		return created_date;
	}

	public void setCreated_date(String created_date) {
		this.created_date = created_date;
	}

	public String getIn_wh_qty() {
		return in_wh_qty;
	}

	public void setIn_wh_qty(String in_wh_qty) {
		this.in_wh_qty = in_wh_qty;
	}

	@Bindable
	public String getQuantity_on_site() {
		return quantity_on_site;
	}

	/**
	 * Assigns without calling notifyPropertyChanged, so a view bound to quantity_on_site keeps its
	 * current value until another notification or a rebind makes it read the getter again.
	 */
	public void setQuantity_on_site(String quantity_on_site) {
		this.quantity_on_site = quantity_on_site;
	}

	@Bindable
	public String getSerial_number() {
		return serial_number;
	}

	public void setSerial_number(String serial_number) {
		this.serial_number = serial_number;
		// Tells observers bound to serial_number to read the getter again. BR.serial_number is the
		// id data binding generates from the @Bindable getSerial_number, so renaming that getter
		// changes this constant.
		notifyPropertyChanged(BR.serial_number);
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public String getTal_sn() {
		return tal_sn;
	}

	public void setTal_sn(String tal_sn) {
		this.tal_sn = tal_sn;
	}

	@Override
	public int describeContents() {
		// Zero declares that the parcelled contents hold no file descriptors, which matches a
		// write that contains only strings.
		return 0;
	}

	/**
	 * Writes 34 strings in a fixed order that the Parcel constructor mirrors. flags is ignored
	 * because plain Strings need no special write handling.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// writeString accepts null, so a null field is written as a null string and comes back as
		// null in the constructor.
		dest.writeString(id);
		dest.writeString(material_id);
		dest.writeString(product_number);
		dest.writeString(product_desc);
		dest.writeString(sap_number);
		dest.writeString(material_type);
		dest.writeString(material_category);
		dest.writeString(site_id_origin);
		dest.writeString(dismantled_qty);
		dest.writeString(shipto_id_dismantle);
		dest.writeString(dismantled_date);
		dest.writeString(handover_date);
		dest.writeString(scrapped_status);
		dest.writeString(scrapped_qty);
		dest.writeString(scrapped_date);
		dest.writeString(reused_status);
		dest.writeString(reused_qty);
		dest.writeString(site_id_reused);
		dest.writeString(shipto_id_installed);
		dest.writeString(asp_received_date);
		dest.writeString(asp_installation_date);
		dest.writeString(tal_transfer_status);
		dest.writeString(tal_transfer_qty);
		dest.writeString(tal_transfer_date);
		dest.writeString(is_additional_material);
		dest.writeString(have_additional_material);
		dest.writeString(additional_material_qty);
		dest.writeString(created_by);
		dest.writeString(created_date);
		dest.writeString(in_wh_qty);
		dest.writeString(units);
		dest.writeString(tal_sn);
		// Any reordering or added field here needs the same change in ChildMaterial3PP(Parcel), or
		// every value read after the change point shifts into the wrong field.
		dest.writeString(quantity_on_site);
		dest.writeString(serial_number);
	}
}
