/*
 * Activity that shows the PDF asset named by the "pdfname" intent extra, titled by "maintitle",
 * together with a banner ad and an interstitial ad. onCreate sets the layout, marks the window
 * secure, initialises MobileAds and requests the banner, then calls loadPdf and loadAd. PDFView
 * calls back into onPageChanged, which tracks the current page, and into loadComplete, which logs
 * the bookmark tree. The interstitial is shown as soon as it finishes loading.
 */
package ncert.class10historybook;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.shockwave.pdfium.PdfDocument;

import java.util.List;

/**
 * Activity to render a chapter PDF.
 */
public class Chapter1 extends AppCompatActivity implements OnPageChangeListener,
        OnLoadCompleteListener{

    PDFView pdfView;

    /**
     * This is the zero-based page index written only by onPageChanged; it is read as defaultPage
     * whenever loadPdf runs.
     */
    Integer page = 0;
    String pdfName;

    private static final String TAG = Chapter1.class.getSimpleName();

    private InterstitialAd interstitialAd;
    private AdView adView;
    private void loadPdf(String name) {

        pdfName = name;
        // page starts at 0 and is updated by onPageChanged(), so the document opens at the page this instance
        // last recorded.
        pdfView.fromAsset(name)
                .defaultPage(page)
                .enableSwipe(true)
                .swipeHorizontal(false)
                .onLoad(this) // OnLoadComplete
                .enableAnnotationRendering(true)
                .onPageChange(this) //onPageChange callback
                .spacing(50) //Spacing between pages in dp
                .scrollHandle(new DefaultScrollHandle(this))
                .load();

    }

    public void loadAd(){
        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading is asynchronous. On success the ad is stored in the field and shown immediately;
        // on failure the error message is logged and the field is set to null.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("DemoAdLog", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The callback parameter shadows the field, so Chapter1.this is needed to store
                // it.
                Chapter1.this.interstitialAd = interstitialAd;
                Log.d("DemoAdLog", "onAdLoaded");
                interstitialAd.show(Chapter1.this);
            }
        });


    }
    /**
     * Walks the bookmarks depth-first and adds one "-" to the indent per level; for example, a
     * child of a top-level entry is logged with "--" when the walk starts from "-".
     */
    public void logOutline(List<PdfDocument.Bookmark> nodes, String indent) {
        for (PdfDocument.Bookmark node : nodes) {
            Log.e(TAG, String.format("%s %s, p %d", indent, node.getTitle(), node.getPageIdx()));
            if (node.hasChildren())
                logOutline(node.getChildren(), indent + "-");
        }
    }

    @Override
    public void loadComplete(int pageCount) {
        pdfView.getDocumentMeta();
        // The table of contents is only available once loading has completed, which is why it is
        // read here.
        List<PdfDocument.Bookmark> toc = pdfView.getTableOfContents();
        logOutline(toc, "-");

    }

    @Override
    public void onPageChanged(int newPage, int pageCount) {

        page = newPage;

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter1);
        // FLAG_SECURE stops the window's content from appearing in screenshots or on non-secure
        // displays.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        MobileAds.initialize(this);

        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        Intent intent = getIntent();
        // Both extras are put by ChapterList; if "pdfname" is missing, null is what reaches
        // loadPdf.
        String pdfName = intent.getStringExtra("pdfname");
        String mainTitle = intent.getStringExtra("maintitle");
        pdfView = findViewById(R.id.pdfView);
        // pdfView must be assigned before loadPdf, because loadPdf dereferences it.
        loadPdf(pdfName);
        setTitle(mainTitle);

        loadAd();


    }

}
