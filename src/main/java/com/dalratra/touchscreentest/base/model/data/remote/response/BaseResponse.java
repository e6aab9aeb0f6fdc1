/*
 * Gives response objects a Parcelable form that carries only a single int marker, which the
 * creator reads and discards before returning a new BaseResponse. Subclasses such as App inherit
 * this marker-only format.
 */
package com.dalratra.touchscreentest.base.model.data.remote.response;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseResponse implements Parcelable {

	public static final Creator<BaseResponse> CREATOR = new BaseResponseCreator();

	public static final class BaseResponseCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			parcel.readInt();
			return new BaseResponse();
		}

		@Override
		public final Object[] newArray(int size) {
			return new BaseResponse[size];
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		// The creator never checks this value; it only consumes one int, so the write and the read
		// must stay one int each.
		out.writeInt(1);
	}
}
