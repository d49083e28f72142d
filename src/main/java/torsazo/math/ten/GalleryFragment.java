/*
 * Builds a two-column image grid for one gallery. It reads the gallery id from its arguments and
 * maps that id to a one-letter drawable prefix and an item count. It then looks up drawables named
 * by that prefix plus a number and hands the list to PhotoAdapter. The list is a field that lives
 * as long as the fragment, so it is emptied before each fill.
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

public class GalleryFragment extends Fragment {
    private RecyclerView recyclerView;
    private PhotoAdapter adapter;
    /**
     * Belongs to the fragment instance, not its view. onCreateView can run again for the same
     * instance, for example when returning from the back stack.
     */
    private List<PhotoItem> galleryImages = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_gallery, container, false);

        // The arguments must be set, as CategoryAdapter does. A missing galleryId key reads as 0,
        // which matches no case and leaves the grid empty.
        int galleryId = getArguments().getInt("galleryId");

        // Clearing drops the items from an earlier onCreateView. Without it, a second view of the
        // same fragment would show every image twice.
        if (galleryImages != null) {
            if(galleryImages.size() > 0){
                galleryImages.clear();
            }
        }

        // each gallery id loads its own numbered drawables
        switch (galleryId) {
            case 1:
                // Gallery 1 yields a1 through a16, sixteen items in order. getIdentifier returns 0
                // when no drawable has the name, and that item then carries resource id 0.
                for (int b = 1; b <= 16; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("a" + b, "drawable", getActivity().getPackageName())));
                }
                break;


            case 2:
                // Same pattern with prefix b and 32 items: b1, b2 and so on up to b32.
                for (int b = 1; b <= 32; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("b" + b, "drawable", getActivity().getPackageName())));
                }
                break;


            case 3:
                for (int b = 1; b <= 25; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("c" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 4:
                for (int b = 1; b <= 11; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("d" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 5:
                for (int b = 1; b <= 22; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("e" + b, "drawable", getActivity().getPackageName())));
                }
                break;
            case 6:
                for (int b = 1; b <= 38; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("f" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 7:
                for (int b = 1; b <= 26; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("g" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 8:
                for (int b = 1; b <= 8; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("h" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 9:
                for (int b = 1; b <= 10; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("i" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 10:
                for (int b = 1; b <= 13; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("j" + b, "drawable", getActivity().getPackageName())));
                }
                break;
            case 11:
                for (int b = 1; b <= 9; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("k" + b, "drawable", getActivity().getPackageName())));
                }
                break;
            case 12:
                for (int b = 1; b <= 10; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("l" + b, "drawable", getActivity().getPackageName())));
                }
                break;
            case 13:
                for (int b = 1; b <= 20; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("m" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 14:
                for (int b = 1; b <= 18; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("n" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 15:
                // A loop bound of 1 gives the single item o1.
                for (int b = 1; b <= 1; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("o" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 16:
                for (int b = 1; b <= 4; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("p" + b, "drawable", getActivity().getPackageName())));
                }
                break;

            case 17:
                for (int b = 1; b <= 9; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("q" + b, "drawable", getActivity().getPackageName())));
                }
                break;
            case 18:
                // Gallery 18 is the last mapped id. Any id outside 1 to 18 adds nothing and shows
                // an empty grid.
                for (int b = 1; b <= 3; b++) {
                    galleryImages.add(new PhotoItem("Test ", getActivity().getResources().getIdentifier("r" + b, "drawable", getActivity().getPackageName())));
                }
                break;

        }


        recyclerView = v.findViewById(R.id.recyclerview);
        // The adapter is created only after the list is filled for this gallery.
        adapter = new PhotoAdapter(getActivity(), galleryImages);
        // Two columns, so gallery 4's eleven images fill five full rows and one half row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return v;

    }


}
