/*
 * Binds the knowledge_item layout, whose root is a CardView, to typed fields for an image, a
 * LinearLayout and two TextViews. bind treats the root itself as the card, then resolves the four
 * children by id in order, so card and getRoot refer to the same view object. inflate creates the
 * view tree and hands it to bind, optionally adding it to a parent first.
 */
package com.torretro.kaichuncustomer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torretro.kaichuncustomer.R;

public final class KnowledgeItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same object as rootView. bind assigns it from the cast root rather than from an id lookup,
     * so no card id is ever searched.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView imgTag;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvGContent;

    @NonNull
    public final TextView tvGTitle;

    private KnowledgeItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                                 @NonNull AppCompatImageView imgTag, @NonNull LinearLayout llContent, @NonNull TextView tvGContent,
                                 @NonNull TextView tvGTitle) {
        this.rootView = rootView;
        this.card = card;
        this.imgTag = imgTag;
        this.llContent = llContent;
        this.tvGContent = tvGContent;
        this.tvGTitle = tvGTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowledgeItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.knowledge_item, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it directly;
        // the inflater itself never attaches.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowledgeItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and reports the id that was not found.
        int id;
        missingId:
        {
            // The cast runs before any lookup, so a non-CardView root throws ClassCastException
            // before a missing child could be reported.
            CardView card = (CardView) rootView;

            id = R.id.img_tag;
            AppCompatImageView imgTag = rootView.findViewById(id);
            if (imgTag == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            // If img_tag and ll_content resolve but tv_g_content does not, the break leaves id at
            // R.id.tv_g_content. tv_g_title is then never searched, and only tv_g_content is named
            // in the exception.
            id = R.id.tv_g_content;
            TextView tvGContent = rootView.findViewById(id);
            if (tvGContent == null) {
                break missingId;
            }

            id = R.id.tv_g_title;
            TextView tvGTitle = rootView.findViewById(id);
            if (tvGTitle == null) {
                break missingId;
            }

            return new KnowledgeItemBinding((CardView) rootView, card, imgTag, llContent, tvGContent,
                    tvGTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
