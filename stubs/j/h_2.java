// Stand-in for androidx AppCompatActivity (obfuscated j.h_2); f.b() is the default back press.
package j;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
    public final a_3 f = new a_3();

    public class a_3 {
        public void b() {
            h_2.super.onBackPressed();
        }
    }
}
