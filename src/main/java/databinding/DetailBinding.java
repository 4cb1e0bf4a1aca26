/*
 * Groups the detail screen's views in final fields, so callers reach them without repeated
 * findViewById calls. The constructor only stores what it gets, in parameter order.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

/**
 * The detail screen's views.
 */
public final class DetailBinding {
    public final MaterialButton actionButton;
    public final ImageView iconImage;
    public final ImageView backImage;
    public final TextView nameText;
    public final TextView categoryText;
    public final TextView descriptionText;
    public final TextView downloadsText;
    public final TextView ratingText;
    public final TextView sizeText;

    /**
     * Nine views of like types in a fixed order: swapping two TextView arguments compiles but
     * shows, for example, the rating in the size field.
     */
    public DetailBinding(MaterialButton actionButton, ImageView iconImage, ImageView backImage,
            TextView nameText, TextView categoryText, TextView descriptionText, TextView downloadsText,
            TextView ratingText, TextView sizeText) {
        this.actionButton = actionButton;
        this.iconImage = iconImage;
        this.backImage = backImage;
        this.nameText = nameText;
        this.categoryText = categoryText;
        this.descriptionText = descriptionText;
        this.downloadsText = downloadsText;
        this.ratingText = ratingText;
        this.sizeText = sizeText;
    }
}
