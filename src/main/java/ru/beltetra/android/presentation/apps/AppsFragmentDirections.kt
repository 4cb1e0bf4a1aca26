/*
 * Builds the navigation action from the apps screen to the detail screen, carrying one AppModel.
 * The arguments getter puts the model into a new Bundle under the key appModel, choosing the
 * storage type at runtime from the model's class.
 */
package ru.beltetra.android.presentation.apps

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import ru.beltetra.android.R
import ru.beltetra.android.domain.model.AppModel

class AppsFragmentDirections private constructor() {

    data class ActionAppsFragmentToDetailFragment(
        val appModel: AppModel
    ) : NavDirections {
        override val actionId: Int = R.id.action_appsFragment_to_detailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a model that implements both is stored as
                // Parcelable. Any other model throws when arguments is read.
                if (Parcelable::class.java.isAssignableFrom(AppModel::class.java)) {
                    result.putParcelable("appModel", appModel as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AppModel::class.java)) {
                    result.putSerializable("appModel", appModel as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

}
