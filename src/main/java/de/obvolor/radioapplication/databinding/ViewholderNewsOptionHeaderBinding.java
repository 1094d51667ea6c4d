/*
 * Keeps direct references to the headline and subheadline text views of the news option header
 * layout, with no bound variables and no rebinding. inflate builds the view tree and hands it to
 * bind, which looks both children up by id. If either child is missing, bind fails at once with
 * that id's resource name.
 */
package de.obvolor.radioapplication.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.obvolor.radioapplication.R;

public final class ViewholderNewsOptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView headline;

  @NonNull
  public final AppCompatTextView subheadline;

  private ViewholderNewsOptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView headline, @NonNull AppCompatTextView subheadline) {
    this.rootView = rootView;
    this.headline = headline;
    this.subheadline = subheadline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewholderNewsOptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewholderNewsOptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout params; the view is then
    // added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.viewholder_news_option_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewholderNewsOptionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error while id still holds
    // the view that was not found. For example, a layout without subheadline reports that id's
    // resource name.
    missingId: {
      id = R.id.headline;
      AppCompatTextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }

      id = R.id.subheadline;
      AppCompatTextView subheadline = ViewBindings.findChildViewById(rootView, id);
      if (subheadline == null) {
        break missingId;
      }

      // The root view must be a ConstraintLayout; any other root type fails this cast.
      return new ViewholderNewsOptionHeaderBinding((ConstraintLayout) rootView, headline,
          subheadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
