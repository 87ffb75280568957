/*
 * Room type converters that store String, Double and Int lists as JSON text with Gson and read
 * them back. Each serialize method pairs with the deserialize method for the same element type,
 * and every call creates a new Gson instance.
 */
package com.fennovo.datamodule.mappers

import androidx.room.TypeConverter
import com.google.gson.Gson

class RoomConverter {

    @TypeConverter
    fun serializeStrings(value: ArrayList<String?>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun serializeDoubles(value: ArrayList<Double?>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun serializeIntegers(value: ArrayList<Int?>?): String {
        return Gson().toJson(value)
    }

    @TypeConverter
    fun deserializeStrings(value: String): ArrayList<String> {
        // Parses the JSON array into a typed array and then copies it into an ArrayList, so
        // ["a","b"] gives a list of a and b.
        val modules = Gson().fromJson(
            value,
            Array<String>::class.java
        ) as Array<String>
        return modules.toCollection(ArrayList())
    }

    @TypeConverter
    fun deserializeDoubles(value: String): ArrayList<Double> {
        // For example, "[1.5,2.0]" becomes a list holding 1.5 and 2.0.
        val modules = Gson().fromJson(
            value,
            Array<Double>::class.java
        ) as Array<Double>
        return modules.toCollection(ArrayList())
    }

    @TypeConverter
    fun deserializeIntegers(value: String): ArrayList<Int> {
        val modules = Gson().fromJson(
            value,
            Array<Int>::class.java
        ) as Array<Int>
        return modules.toCollection(ArrayList())
    }
}
