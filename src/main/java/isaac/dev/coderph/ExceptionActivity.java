/*
 * Shows a text passed in through the launching intent, on a screen built entirely in code: a
 * vertical layout holding a toolbar above a scrollable text view. The options menu comes from a
 * menu resource. Choosing its item with id d3 opens a confirmation dialog whose positive button is
 * handled by an ExceptionDialogClickListener bound to this activity, while the negative button
 * only closes the dialog.
 */
package isaac.dev.coderph;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import dev.isvsoft.globalnet.R;

import unnamed.ExceptionDialogClickListener;
import unnamed.StringDecoder;

public class ExceptionActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(layoutParams);
        // The root is attached before its children exist, and the toolbar and scroll view are
        // added to it at the end of this method.
        setContentView(linearLayout);

        Toolbar toolbar = new Toolbar(this, null);
        // The title is set first: setSupportActionBar gives a toolbar with no title the activity's.
        toolbar.setTitle(StringDecoder.decode(-119079307743420L));
        // Once the toolbar is the support action bar, the items inflated in onCreateOptionsMenu
        // appear on it.
        getDelegate().setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(this.getResources()
                .getColor(R.color.fz));

        ScrollView scrollView = new ScrollView(this);

        TextView textView = new TextView(this);
        // getStringExtra returns null when the extra is absent, and the text view then shows
        // nothing.
        textView.setText(getIntent().getStringExtra(StringDecoder.decode(-120651265773756L)));
        scrollView.addView(textView);

        // A vertical LinearLayout stacks children in the order they are added, so the toolbar sits
        // above the scrolling text.
        linearLayout.addView(toolbar);
        linearLayout.addView(scrollView);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Any other item falls through to the superclass, which handles standard items such as
        // home.
        if (item.getItemId() == R.id.d3) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setIcon(R.drawable.icon);
            builder.setTitle(StringDecoder.decode(-120556776493244L));
            builder.setMessage(StringDecoder.decode(-120470877147324L));
            builder.setPositiveButton(StringDecoder.decode(-120913258778812L), new ExceptionDialogClickListener(this));
            // A null listener means this button only dismisses the dialog.
            builder.setNegativeButton(StringDecoder.decode(-120827359432892L), null);
            builder.show();
            // Returning true marks the selection as consumed.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        getMenuInflater().inflate(R.menu.a, menu);
        return super.onCreateOptionsMenu(menu);
    }

}
