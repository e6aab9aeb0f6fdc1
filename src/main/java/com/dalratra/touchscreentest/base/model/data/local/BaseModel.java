/*
 * Lets the base model cross a Parcel while carrying no data. writeToParcel puts in one int marker,
 * and the creator reads back exactly that int and returns a fresh BaseModel, which keeps the
 * parcel position aligned.
 */
package com.dalratra.touchscreentest.base.model.data.local;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseModel implements Parcelable {

	public static final Creator<BaseModel> CREATOR = new BaseModelCreator();

	public static final class BaseModelCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			parcel.readInt();
			return new BaseModel();
		}

		@Override
		public final Object[] newArray(int size) {
			return new BaseModel[size];
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// Unlike describeContents, this method is not final, so subclasses may override it.
		out.writeInt(1);
	}
}
