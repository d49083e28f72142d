/*
 * Builds eighteen titled entries, numbered 1 to 18, each time the fragment creates its view, and
 * shows them as a two-column grid through CategoryAdapter. The entries live in the chapters field,
 * which outlives the view, so each onCreateView empties it before refilling it and handing it to a
 * new adapter.
 */
package torsazo.math.ten;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChapterFragment extends Fragment {

    private RecyclerView recyclerView;
    private CategoryAdapter adapter;
    /**
     * Belongs to the fragment instance, not to its view, so its entries carry over from one
     * onCreateView to the next.
     */
    private List<GalleryCategory> chapters = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View v = inflater.inflate(R.layout.fragment_home, container, false);
        if(chapters != null && chapters.size()>0)
        {
            // Without this, a second view creation would append another 18 entries, and 36 would
            // show.
            chapters.clear();
        }
        // i is both the switch key and the entry's number, so list index 0 holds number 1,
        // QUADRATIC EQUATIONS, and index 13 holds 14, ANSWERS. A new entry needs both a higher
        // bound and a new case, since the switch has no default.
        for (int i=1;i<=18;i++) {
            switch (i) {
                case 1: chapters.add(new GalleryCategory(i, "QUADRATIC EQUATIONS")); break;
                case 2: chapters.add(new GalleryCategory(i, "THEORY OF QEqs")); break;
                case 3: chapters.add(new GalleryCategory(i, "VARIATIONS")); break;
                case 4: chapters.add(new GalleryCategory(i, "PARTIAL FRACTIONS")); break;
                case 5: chapters.add(new GalleryCategory(i, "SETS AND FUNCTIONS")); break;
                case 6: chapters.add(new GalleryCategory(i, "BASIC STATISTICS")); break;
                case 7: chapters.add(new GalleryCategory(i, "TRIGNOMETRY")); break;
                case 8: chapters.add(new GalleryCategory(i, "TRIANGLES")); break;
                case 9: chapters.add(new GalleryCategory(i, "CHORDS OF CIRCLE")); break;
                case 10: chapters.add(new GalleryCategory(i, "TANGENT TO CIRCLE")); break;
                case 11: chapters.add(new GalleryCategory(i, "CHORDS AND ARCS")); break;
                case 12: chapters.add(new GalleryCategory(i, "CIRCLE ANDGLE")); break;
                case 13: chapters.add(new GalleryCategory(i, "GEOMETRY CIRCLES")); break;
                case 14: chapters.add(new GalleryCategory(i, "ANSWERS")); break;
                case 15: chapters.add(new GalleryCategory(i, "ABBREVIATIONS")); break;
                case 16: chapters.add(new GalleryCategory(i, "LOGRITHM TABLE")); break;
                case 17: chapters.add(new GalleryCategory(i, "GLOSSARY")); break;
                case 18: chapters.add(new GalleryCategory(i, "INDEX")); break;
            }
        }

        //create the recycler view object
        recyclerView = v.findViewById(R.id.recyclerview);
        adapter = new CategoryAdapter(getActivity(), chapters);
        // Span count 2 lays the 18 entries out as 9 rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return v;
    }


}
