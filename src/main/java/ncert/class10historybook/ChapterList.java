/*
 * Lists five chapters. Each chapter_N method starts Chapter1, putting the chapter's PDF asset name
 * under "pdfname" and its heading under "maintitle". The methods take a View, which is the
 * signature Android requires for android:onClick handlers. onCreate sets the layout and title,
 * initialises MobileAds and requests a banner ad.
 */
package ncert.class10historybook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class ChapterList extends AppCompatActivity {


    private AdView adView;

    public void chapter_1(View view) {
        // All five chapters open the same Chapter1 activity and differ only in the two extras; the
        // extra keys must match the ones Chapter1.onCreate reads.
        Intent intent = new Intent(ChapterList.this,Chapter1.class);
        // The asset name follows the pattern 10-History-NCERT-Chapter-N.pdf, and Chapter1 loads it
        // with PDFView.fromAsset.
        intent.putExtra("pdfname","10-History-NCERT-Chapter-1.pdf");
        intent.putExtra("maintitle","1. The Rise of Nationalism in Europe");
        startActivity(intent);
    }

    public void chapter_2(View view) {
        Intent intent = new Intent(ChapterList.this,Chapter1.class);
        intent.putExtra("pdfname","10-History-NCERT-Chapter-2.pdf");
        intent.putExtra("maintitle","2. Nationalism in India");
        startActivity(intent);
    }

    public void chapter_3(View view) {
        Intent intent = new Intent(ChapterList.this,Chapter1.class);
        intent.putExtra("pdfname","10-History-NCERT-Chapter-3.pdf");
        intent.putExtra("maintitle","3. The Making of a Global World");
        startActivity(intent);
    }

    public void chapter_4(View view) {
        Intent intent = new Intent(ChapterList.this,Chapter1.class);
        intent.putExtra("pdfname","10-History-NCERT-Chapter-4.pdf");
        intent.putExtra("maintitle","4. The Age of Industrialisation");
        startActivity(intent);
    }

    public void chapter_5(View view) {
        Intent intent = new Intent(ChapterList.this,Chapter1.class);
        intent.putExtra("pdfname","10-History-NCERT-Chapter-5.pdf");
        intent.putExtra("maintitle","5. Print Culture and The Modern World");
        startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_list);
        setTitle("Class 10 History - Chapters");
        // MobileAds.initialize runs here and again in Chapter1.onCreate.
        MobileAds.initialize(this);
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner is requested with a default AdRequest built with no extra options.
        adView.loadAd(adRequest);

    }
}
