/*
 * Holds one address entry that Gson maps to and from JSON keys and that Java serialization can
 * carry. Both filling constructors stamp id with the current epoch milliseconds. equals and
 * hashCode read only id, so two Places built in the same millisecond compare equal. Changing id
 * while a Place sits in a hash set or map breaks lookup.
 */
package com.dorrolor.domainmodule

import com.google.gson.annotations.SerializedName
import com.dorrolor.domainmodule.model.LocationModel
import com.dorrolor.domainmodule.model.Microzone
import java.io.Serializable
import java.util.Date

open class Place: Serializable {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("comments")
    var comment: String? = null

    @SerializedName("location")
    var location: LocationModel? = null

    @SerializedName("porch_number")
    var porch: String? = null

    @SerializedName("building_number")
    var building: String? = null

    @SerializedName("name")
    var name: String? = null

    /**
     * Both type fields start as "geoservice" unless a caller or the nine-argument constructor sets
     * them; that constructor may set addressType to null.
     */
    @SerializedName("type")
    var addressType: String? = "geoservice"

    @SerializedName("loc_type")
    var addressEditableType: String? = "geoservice"

    @SerializedName("city")
    private var city: String? = null

    @SerializedName("microzone")
    var microzone: Microzone? = null

    var tag: String = ""

    @SerializedName("house_number")
    private var housing: String? = null

    @SerializedName("id")
    var id: String = ""

    var buildingLabel: String = ""

    var locality: String = ""

    var addressDetails: String? = null

    var street: String? = null

    var isSelected = false

    constructor()

    fun hasComment(): Boolean {
        // Treats null, empty and the literal text "null" as no comment; a blank such as " " still
        // counts as one.
        return comment != null && comment != "" && comment != "null"
    }

    fun hasMicrozone(): Boolean {
        // True only when microzone exists and its title is neither null nor empty.
        return !microzone?.title.isNullOrEmpty()
    }

    constructor(
        address: String?,
        comment: String?,
        location: LocationModel?,
        porch: String?,
        building: String?,
        name: String?,
        addressType: String?,
        city: String?,
        microzone: Microzone?
    ) {
        this.address = address
        this.comment = comment
        this.location = location
        this.porch = porch
        this.building = building
        // A null building turns into the text "null" here, not an empty label.
        buildingLabel = building.toString()
        this.name = name
        this.addressType = addressType
        // Epoch milliseconds, for example "1700000000000"; equality depends on this value alone.
        id = Date().time.toString()

        this.city = city
        this.microzone = microzone
    }

    constructor(
        address: String,
        location: LocationModel
    ) {
        // Blanks these fields but leaves city and microzone null and buildingLabel empty.
        comment = ""
        porch = ""
        building = ""
        name = ""
        id = Date().time.toString()

        this.address = address
        this.location = location
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A subclass instance never equals a plain Place, even with the same id.
        if (javaClass != other?.javaClass) return false

        other as Place
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
