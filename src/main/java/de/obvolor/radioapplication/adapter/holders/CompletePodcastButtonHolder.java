/*
 * Binds a button row of the complete podcast list. It shows the button's label, gives the first
 * row extra top space and the last row extra bottom space, and when tapped opens the button's
 * action URL in an app that handles it.
 */
package de.obvolor.radioapplication.adapter.holders;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import de.obvolor.radioapplication.R;
import de.obvolor.radioapplication.model_interfaces.IButton;
import de.obvolor.radioapplication.utils.Utils;

public class CompletePodcastButtonHolder extends RecyclerView.ViewHolder {

    private final View mItemView;
    private final TextView mBtnText;

    public CompletePodcastButtonHolder(final View itemView) {
        super(itemView);
        mItemView = itemView;
        mBtnText = mItemView.findViewById(R.id.btn_text);
    }

    public void setButton(final IButton button, final boolean firstElement, final boolean lastElement) {

        final Context context = mItemView.getContext();
        mBtnText.setText(button.getTextLabel());

        // firstElement is checked first, so a row that is both first and last gets only the top
        // margin. The margin is the integer resource passed through Utils.changeDPToPixels.
        if (firstElement) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            params.topMargin = Utils.changeDPToPixels(context.getApplicationContext(),
                    context.getResources().getInteger(R.integer.complete_podcastlist_button_margin));
        } else if (lastElement) {
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) mItemView.getLayoutParams();
            params.bottomMargin = Utils.changeDPToPixels(context.getApplicationContext(),
                    context.getResources().getInteger(R.integer.complete_podcastlist_button_margin));
        }

        // Re-lays out the row so the margin written into its layout params takes effect.
        mItemView.requestLayout();

        mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent intent = new Intent(Intent.ACTION_VIEW);
                // The action URL becomes the intent's data. startActivity throws
                // ActivityNotFoundException if no installed app handles ACTION_VIEW for it.
                intent.setData(Uri.parse(button.getAction().getUrl()));
                context.startActivity(intent);
            }
        });
    }
}
