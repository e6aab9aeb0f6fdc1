/*
 * Holds one selectable language entry whose fields map to the JSON keys id, lang, name and
 * selected through Gson annotations, and which passes between Android components as a Parcelable.
 * writeToParcel and the creator must keep the same order: id, lang, name, then selected stored as
 * an int. equals and hashCode both cover all four fields, including the mutable selected flag.
 */
package com.dalratra.touchscreentest.model.data.aide;

import android.os.Parcel;
import android.os.Parcelable;

import util.HashUtils;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class Language implements Parcelable {

	public static final Creator<Language> CREATOR = new LanguageCreator();

	@SerializedName("id")
	private final int id;

	@SerializedName("lang")
	private final String lang;

	@SerializedName("name")
	private final String name;

	@SerializedName("selected")
	private boolean selected;

	public static final class LanguageCreator implements Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			int id = parcel.readInt();
			String lang = parcel.readString();
			String name = parcel.readString();
			boolean selected = parcel.readInt() != 0;
			// The parcel holds id before lang, but the constructor takes lang first, so the values
			// are reordered here; a null string read from the parcel makes the constructor throw.
			return new Language(lang, id, name, selected);
		}

		@Override
		public final Object[] newArray(int size) {
			return new Language[size];
		}
	}

	public Language(String lang, int id, String name, boolean selected) {
		Intrinsics.checkNotNullParameter(lang, "lang");
		Intrinsics.checkNotNullParameter(name, "name");
		this.id = id;
		this.lang = lang;
		this.name = name;
		this.selected = selected;
	}

	public final int getId() {
		return this.id;
	}

	public final String getLang() {
		return this.lang;
	}

	public final String getName() {
		return this.name;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	public final boolean getSelected() {
		return this.selected;
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof Language)) {
			return false;
		}
		Language language = (Language) o;
		if (this.id != language.id) {
			return false;
		}
		if (!Intrinsics.areEqual(this.lang, language.lang)) {
			return false;
		}
		if (!Intrinsics.areEqual(this.name, language.name)) {
			return false;
		}
		if (this.selected == language.selected) {
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int combine = HashUtils.combine(HashUtils.combine(Integer.valueOf(this.id).hashCode() * 31, this.lang, 31), this.name, 31);
		// After the other fields are combined, this adds 1 when selected and 0 otherwise, so
		// flipping the flag shifts the hash by exactly 1; the check below leaves the value
		// unchanged.
		int selectedHash = this.selected ? 1 : 0;
		if (selectedHash != 0) {
			selectedHash = 1;
		}
		return combine + selectedHash;
	}

	/**
	 * Because selected feeds equals and hashCode, calling this on an instance stored in a
	 * hash-based set or map changes its hash while it is stored there.
	 */
	public final void setSelected(boolean selected) {
		this.selected = selected;
	}

	@Override
	public final String toString() {
		return "Language(id=" + this.id + ", lang=" + this.lang + ", name=" + this.name + ", selected=" + this.selected + ")";
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(this.id);
		out.writeString(this.lang);
		out.writeString(this.name);
		// Stores the flag as 1 or 0; the creator treats any nonzero int as true.
		out.writeInt(this.selected ? 1 : 0);
	}
}
