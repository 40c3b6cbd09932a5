// Stand-in: androidx.appcompat is served only as AARs, beyond the limits.
package androidx.appcompat.app;

public class AppCompatActivity extends android.app.Activity {
}
