// Stand-in for the component runtime's Image: a picture from the app's assets, shown in the
// form's column.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;

public class Image extends ImageView implements Component {
  private String picture = "";

  public Image(Form container) {
    super(container);
    container.layout.addView(this, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
  }

  public String Picture() {
    return picture;
  }

  // An asset that can't be read leaves the image empty.
  public void Picture(String path) {
    picture = path;
    try (InputStream in = getContext().getAssets().open(path)) {
      setImageDrawable(Drawable.createFromStream(in, path));
    } catch (IOException e) {
      setImageDrawable(null);
    }
  }

  public void Width(int width) {
    getLayoutParams().width = size(width);
    requestLayout();
  }

  public void Height(int height) {
    getLayoutParams().height = size(height);
    requestLayout();
  }

  // -1 automatic, -2 fill parent, else pixels.
  private static int size(int length) {
    return length == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : length == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : length;
  }
}
