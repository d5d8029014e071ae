/*
 * Abstract binding that stores an icon ImageView and title and subtitle TextViews in final fields,
 * set once in the constructor, which passes zero to its superclass.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.n_2;

public abstract class ImageTextBinding extends n_2 {
  public final ImageView imageIcon;

  public final TextView textTitle;

  public final TextView textSubtitle;


  public ImageTextBinding(Object _bindingComponent, View _root,
      ImageView imageIcon, TextView textTitle, TextView textSubtitle) {
    super(0, _root,_bindingComponent);
    this.imageIcon = imageIcon;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
  }
}
