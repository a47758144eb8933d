/*
 * Lets Room store values that SQLite has no column type for by writing them as JSON strings with
 * Gson and reading them back. The converters come in pairs, one for each direction, covering a
 * string-to-float map, an int array, a list of strings and a slider image model. The map, array
 * and slider pairs pass null through unchanged, but the string-list pair never returns null when
 * reading.
 */
package com.dalsalin.sale.smartysale.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.dalsalin.sale.smartysale.model.SliderImagesModel

class Converters {
    /**
     * The map, array and slider converters share this instance, while the list pair creates a new
     * Gson on every call.
     */
    val gson: Gson = GsonBuilder().create()

    @TypeConverter
    fun fromStrFloatMap(value: Map<String, Float>?): String? {
        return if (value != null)
            gson.toJson(value) else null
    }

    @TypeConverter
    fun strToStrFloatMap(value: String?): Map<String, Float>? {
        return if (value != null)
            gson.fromJson(
                value, object : TypeToken<Map<String, Float>>() {}.type
            ) else null
    }

    @TypeConverter
    fun intArrayToStr(value: IntArray?): String? {
        return if (value != null)
            gson.toJson(value) else null
    }

    @TypeConverter
    fun strToIntArray(value: String?): IntArray? {
        return if (value != null)
            gson.fromJson(
                value, object : TypeToken<IntArray>() {}.type
            ) else null
    }

    @TypeConverter
    fun strToListStr(value: String?): List<String> {
        val listType = object : TypeToken<List<String?>?>() {}.type
        // Both a null column and the stored text null give an empty list, so callers never receive
        // null.
        return Gson().fromJson<List<String>?>(value, listType) ?: ArrayList<String>()
    }

    @TypeConverter
    fun listStrToStr(values: List<String?>?): String {
        // A null list is written as the text null, which strToListStr reads back as an empty list.
        return Gson().toJson(values)
    }

    /**
     * A slider's images are kept as their JSON; null stays null.
     */
    @TypeConverter
    fun sliderImagesToStr(value: SliderImagesModel?): String? {
        return if (value != null)
            gson.toJson(value) else null
    }

    @TypeConverter
    fun strToSliderImages(value: String?): SliderImagesModel? {
        return if (value != null)
            gson.fromJson(value, SliderImagesModel::class.java) else null
    }

}
