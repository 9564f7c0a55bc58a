/*
 * Runs as a Robolectric test, so the launcher screen can be built, walked and drawn without a
 * device. printTexts walks the view tree depth first and prints each visible TextView in layout
 * order.
 */
package lanvomex.kundali.appcompany;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command: starts the calendar stand-in, launches the launcher activity, prints
 * the texts of the home screen and saves a picture of it as target/home-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        StandIn.start();
        KundaliActivity home = Robolectric.buildActivity(KundaliActivity.class).setup().get();
        View screen = home.getWindow().getDecorView();
        System.out.println("Home screen:");
        printTexts(screen);
        // The bitmap takes the decor view's laid-out size, so the picture covers the whole window
        // as Robolectric measured it; the native graphics mode is what makes draw produce real
        // pixels.
        Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(picture));
        // The target directory must already exist, or FileOutputStream throws before anything is
        // written.
        try (FileOutputStream out = new FileOutputStream("target/home-screen.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: target/home-screen.png");
    }

    private static void printTexts(View view) {
        // isShown also checks every ancestor, so text inside a hidden group is not printed even
        // though the walk still enters the group; a TextView subclass such as a Button is printed
        // and not searched further.
        if (view instanceof TextView && view.isShown()) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
