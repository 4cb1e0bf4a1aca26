/*
 * Carries the single required AppModel argument of the detail screen and converts it to and from a
 * Bundle or a SavedStateHandle under the key "appModel". Writing picks Parcelable storage first
 * and Serializable second, based on the declared AppModel class, and throws
 * UnsupportedOperationException when neither applies. Reading requires the key to be present and
 * its value to be non-null. The to and from methods therefore round-trip only when both sides use
 * the same "appModel" key.
 */
package ru.beltetra.android.presentation.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import ru.beltetra.android.domain.model.AppModel

data class DetailFragmentArgs(val appModel: AppModel) : NavArgs {

    fun toBundle(): Bundle {
        val bundle = Bundle()
        // The check tests the declared AppModel class, not the runtime object, so every call takes
        // the same branch. Parcelable wins when AppModel implements both.
        if (Parcelable::class.java.isAssignableFrom(AppModel::class.java)) {
            bundle.putParcelable("appModel", this.appModel as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AppModel::class.java)) {
            bundle.putSerializable("appModel", this.appModel as Serializable)
        } else throw UnsupportedOperationException(AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return bundle
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(AppModel::class.java)) {
            // The Parcelable case needs no cast here because set accepts any value type.
            result.set("appModel", this.appModel)
        } else if (Serializable::class.java.isAssignableFrom(AppModel::class.java)) {
            result.set("appModel", this.appModel as Serializable)
        } else throw UnsupportedOperationException(AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        return result
    }
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DetailFragmentArgs {
            // The class loader is set before reading so the stored Parcelable or Serializable can
            // be rebuilt with the app's own classes.
            bundle.setClassLoader(DetailFragmentArgs::class.java.classLoader)
            if (bundle.containsKey("appModel")) {
                val appModel: AppModel?
                if (Parcelable::class.java.isAssignableFrom(AppModel::class.java) || Serializable::class.java.isAssignableFrom(AppModel::class.java)
                ) {
                    // The cast throws ClassCastException when the key holds a value of another
                    // type. A stored null passes through as null.
                    appModel = bundle.get("appModel") as AppModel?
                } else throw UnsupportedOperationException(AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                // A key that is present but null and a missing key fail with different
                // IllegalArgumentException messages, so the two cases can be told apart.
                return if (appModel == null) {
                    throw IllegalArgumentException("Argument \"appModel\" is marked as non-null but was passed a null value.")
                } else DetailFragmentArgs(appModel)
            } else throw IllegalArgumentException("Required argument \"appModel\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DetailFragmentArgs {
            val result: AppModel?
            if (savedStateHandle.contains("appModel")) {
                if (Parcelable::class.java.isAssignableFrom(AppModel::class.java) || Serializable::class.java.isAssignableFrom(AppModel::class.java)
                ) {
                    val value: Any? = try {
                        savedStateHandle.get<Any?>("appModel")
                    } catch (e: ClassCastException) {
                        // On a wrong type the entry is removed from the handle's maps
                        savedStateHandle.remove<Any?>("appModel")
                        // Rethrows only when the handle still held an entry; otherwise the value becomes null and
                        // ends in the non-null check below.
                        if (savedStateHandle.remove<Any?>("appModel") != null) {
                            throw ClassCastException()
                        }
                        savedStateHandle.remove<Any?>("appModel")
                        null
                    }
                    // Any non-null value other than an AppModel fails this cast with
                    // ClassCastException.
                    result = value as AppModel?
                } else throw UnsupportedOperationException(AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                return if (result == null) {
                    throw IllegalArgumentException("Argument \"appModel\" is marked as non-null but was passed a null value")
                } else DetailFragmentArgs(result)
            } else throw IllegalArgumentException("Required argument \"appModel\" is missing and does not have an android:defaultValue")
        }
    }


}
