/*
 * Gives request objects a Parcelable form with no fields. writeToParcel emits a single int marker,
 * and the creator reads exactly one int, ignores its value and returns a new BaseRequest.
 */
package com.dalratra.touchscreentest.base.model.data.remote.request;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public class BaseRequest implements Parcelable {

	public static final Creator<BaseRequest> CREATOR = new BaseRequestCreator();

	public static final class BaseRequestCreator implements Parcelable.Creator {

		@Override
		public final Object createFromParcel(Parcel parcel) {
			Intrinsics.checkNotNullParameter(parcel, "parcel");
			// The value is unused, but the read must still happen so the parcel cursor moves past
			// the marker that writeToParcel wrote.
			parcel.readInt();
			return new BaseRequest();
		}

		@Override
		public final Object[] newArray(int size) {
			return new BaseRequest[size];
		}
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		Intrinsics.checkNotNullParameter(out, "out");
		out.writeInt(1);
	}
}
