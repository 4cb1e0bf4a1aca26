/*
 * Navigation directions from the interesting screen to the detail screen. The argument key must
 * stay "appModel" to match what DetailFragmentArgs reads.
 */
package ru.beltetra.android.presentation.interesting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import ru.beltetra.android.R
import ru.beltetra.android.domain.model.AppModel

data class ActionInterestingFragmentToDetailFragment(val appModel: AppModel) : NavDirections {

    override val actionId: Int = R.id.action_interestingFragment_to_detailFragment

    /**
     * Because this is a getter, each access builds a fresh Bundle. An AppModel that is neither
     * Parcelable nor Serializable throws here, when navigation is attempted.
     */
    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            if (Parcelable::class.java.isAssignableFrom(AppModel::class.java)) {
                bundle.putParcelable("appModel", this.appModel as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(AppModel::class.java)) {
                bundle.putSerializable("appModel", this.appModel as Serializable)
            } else {
                throw UnsupportedOperationException(AppModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return bundle
        }
}
