/*
 * Models one app entry whose fields map to the JSON keys icon, id, name, package_name and
 * short_desc through Gson annotations. Every field except id has a read accessor, and no
 * constructor or setter in this class assigns them. Equality, hashing and toString all cover the
 * same five fields, so two entries with matching data compare equal.
 */
package com.dalratra.touchscreentest.model.data.aide;

import util.HashUtils;

import com.dalratra.touchscreentest.base.model.data.remote.response.BaseResponse;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class App extends BaseResponse {

    @SerializedName("icon")
    private String icon;

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("package_name")
    private String packageName;

    @SerializedName("short_desc")
    private String shortDesc;

    public final String getIcon() {
        return this.icon;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getShortDesc() {
        return this.shortDesc;
    }

    /**
     * Compares every field including id; nullable strings go through Intrinsics.areEqual, so two nulls count as
     * equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof App)) {
            return false;
        }
        App app = (App) o;
        if (this.id != app.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, app.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortDesc, app.shortDesc)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, app.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, app.icon)) {
            return false;
        }
        return true;
    }

    /**
     * Starts from id times 31, folds in name, shortDesc and packageName in that order through
     * HashUtils.combine with 31, then adds the icon hash; reordering these steps changes every
     * resulting value.
     */
    @Override
    public final int hashCode() {
        // A null icon counts as 0 here, as equals tolerates
        // it.
        return (this.icon == null ? 0 : this.icon.hashCode()) + HashUtils.combine(HashUtils.combine(HashUtils.combine(Integer.valueOf(this.id).hashCode() * 31, this.name, 31), this.shortDesc, 31), this.packageName, 31);
    }

    @Override
    public final String toString() {
        return "App(id=" + this.id + ", name=" + this.name + ", shortDesc=" + this.shortDesc + ", packageName=" + this.packageName + ", icon=" + this.icon + ")";
    }
}
