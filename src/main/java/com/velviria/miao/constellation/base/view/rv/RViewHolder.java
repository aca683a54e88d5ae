/*
 * Wraps one RecyclerView item view and gives chained helpers that fill its child views by id.
 * Every setter and loadImage goes through findView, which searches under rootView once per id and
 * keeps the result in viewCache, so rebinding a recycled holder skips the tree search. Setters
 * return the holder so calls can be chained. loadImage hands the found ImageView to Glide with a
 * center-cropped, rounded-corner request.
 */
package com.velviria.miao.constellation.base.view.rv;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import kotlin.jvm.internal.Intrinsics;

public final class RViewHolder extends RecyclerView.ViewHolder {
    public View rootView;
    /**
     * Maps view id to the view found for it. findView fills it lazily and nothing here clears it.
     */
    public SparseArray<View> viewCache;

    public RViewHolder(View itemView) {
        super(itemView);
        rootView = itemView;
        viewCache = new SparseArray<>();
    }

    public final Context getContext() {
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        return context;
    }

    public final String getString(int resStringId) {
        String string = getContext().getResources().getString(resStringId);
        Intrinsics.checkNotNullExpressionValue(string, "context.resources.getString(resStringId)");
        return string;
    }

    /**
     * The cast to T is unchecked, so the caller's target type decides it and a mismatch surfaces
     * as ClassCastException where the result is assigned. A null lookup result is stored as well,
     * so for a missing id the cache yields null and the tree is searched again on each call.
     */
    public final <T extends View> T findView(int viewId) {
        View view = viewCache.get(viewId);

        if (view == null) {
            view = rootView.findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return (T) view;
    }

    public final <T extends View> T getView(int viewId) {
        return findView(viewId);
    }


    public final RViewHolder setText(int viewId, String text) {
        View view = findView(viewId);
        // Throws NullPointerException when the id is not found under the root, before the cast to
        // TextView is tried.
        Intrinsics.checkNotNull(view);
        ((TextView) view).setText(text);
        return this;
    }

    public final RViewHolder setImage(int viewId, int imageResId) {
        View view = findView(viewId);
        Intrinsics.checkNotNull(view);
        ((ImageView) view).setImageResource(imageResId);
        return this;
    }

    public final RViewHolder setVisibleOrGone(int viewId, boolean visible) {
        View view = findView(viewId);
        Intrinsics.checkNotNull(view);
        // GONE drops the view from layout, while setVisibleOrInvisible below uses INVISIBLE, which
        // keeps its space.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public final RViewHolder setVisibleOrInvisible(int viewId, boolean visible) {
        View view = findView(viewId);
        Intrinsics.checkNotNull(view);
        view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    /**
     * When bit 8 of mask is set, the radius argument is ignored. For example, mask 8 with radius 5
     * gives corners of 20, and mask 0 with radius 12 gives 12.
     */
    public static RViewHolder loadImage(RViewHolder holder, int viewId, String url, int holderImage, int radius,
                                                int mask) {
        int cornerRadius;
        if ((mask & 8) != 0) {
            // No radius given: fall back to the default corner radius
            cornerRadius = 20;
        } else {
            cornerRadius = radius;
        }
        final View view = holder.findView(viewId);
        Intrinsics.checkNotNull(view);
        final ImageView imageView = (ImageView) view;

        // Cropping runs before rounding, so the corners are cut from the cropped bitmap. The
        // holder image covers loading, failure and a null url, and RESOURCE stores the transformed
        // result on disk.
        final RequestOptions requestOptions = new RequestOptions()
                .placeholder(holderImage)
                .error(holderImage)
                .fallback(holderImage)
                .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(cornerRadius))).diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Intrinsics.checkNotNullExpressionValue(requestOptions, "RequestOptions()\n       \u2026skCacheStrategy.RESOURCE)");
        // into() replaces any earlier Glide request on the same view, which matters when holders
        // are recycled.
        Glide.with(imageView).load(url).apply(requestOptions).into(imageView);
        return holder;
    }
}
