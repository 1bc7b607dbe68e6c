/*
 * Shows a list of TemplateInfo items as RecyclerView rows, loading each row's image with Picasso
 * from the file path the item holds. Rows are inflated from the layout resource given to the
 * constructor. Tapping a row decodes that file into a bitmap and sets it as the background of
 * GreetingCard.rel_layout. It then hides GreetingCard.recyclerView. These static GreetingCard
 * fields are state shared with the card screen, so they must be set before any row is clicked.
 */
package com.brasaza.xeem.maker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

public class TemplatesAdapter extends RecyclerView.Adapter<TemplatesAdapter.ViewHolder> {
    /**
     * Custom templates
     *
     */
    private List<TemplateInfo> mTemplateInfoList;
    public static final String TAG = TemplatesAdapter.class.getSimpleName();
    /**
     * Scratch field overwritten by every bind and every click, so it holds the template touched
     * most recently.
     */
    TemplateInfo templateInfo;
    /**
     * Custom Oncontext
     */
    private Context context;

    /**
     * Public constractur
     * @param context
     * @param items
     * @param resouce
     */
    public TemplatesAdapter(Context context, List<TemplateInfo> items, int resouce) {
        mTemplateInfoList = items;
        this.context = context;
        // Kept for onCreateViewHolder, which inflates every row from this layout resource.
        this.layout = resouce;

    }

    @Override
    public TemplatesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new ViewHolder(view);
    }
    /**
     * Get layout resource
     */
    int layout;
    @Override
    public void onBindViewHolder(TemplatesAdapter.ViewHolder holder, final int position) {


        templateInfo = mTemplateInfoList.get(position);

        File imagefile = new File(templateInfo.getImage());
        Picasso.with(context).load(imagefile).into(holder.imageView);
            Log.i(TAG, "onBindViewHolder: " + templateInfo.getImage());

            // The listener captures the position it was bound with, and the click re-reads the
            // list at that index rather than trusting the shared templateInfo field.
            holder.imageView.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View v) {
                    // Use the clicked template as the card background and hide the picker
                    templateInfo = mTemplateInfoList.get(position);
                    Bitmap bm = BitmapFactory.decodeFile(templateInfo.getImage());
                    // Wrapping the decoded bitmap with the app resources lets it serve as a layout
                    // background drawable.
                    BitmapDrawable bd = new BitmapDrawable(context.getResources(), bm);
                    GreetingCard.rel_layout.setBackgroundDrawable(bd);
                    GreetingCard.recyclerView.setVisibility(View.GONE);


                }
            });



        }


    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor.
        return mTemplateInfoList.size();
    }
    /**
     * Custom templates view holder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * View to Custom templates
         */
        View list_item_view;
        /**
         * Image template texvt view
         */
        TextView textView;
        /**
         * Imageview to set the template icon
         */
        ImageView imageView;

        /**
         * Get imageview template
         * @param view
         */
        public ViewHolder(View view) {
            super(view);
            list_item_view = view;
            // The row layout must contain a view with id imageView for onBindViewHolder to load
            // the template into.
            imageView = view.findViewById(R.id.imageView);


        }
    }


}
