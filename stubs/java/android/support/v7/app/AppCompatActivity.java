package android.support.v7.app;

/**
 * Stands in for the old support library's AppCompatActivity: ucrop 2.2.0's UCropActivity extends it,
 * and UCrop.start() names that class in its intent. The support library is served, but its resources
 * redefine AndroidX's attributes with other formats, which Debian's aapt refuses to link beside them.
 * The crop screen itself cannot run here; a test answers for it with the cropped file.
 */
public class AppCompatActivity extends androidx.appcompat.app.AppCompatActivity {
}
