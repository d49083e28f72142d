/*
 * Shows each PhotoItem's resource id as a 200 by 400 centre-cropped image through Glide, one card
 * per item. Tapping a card swaps fragment_container to a PhotoFragment that receives the whole
 * list and the tapped position, and puts the swap on the back stack so Back returns to this list.
 */
package torsazo.math.ten;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import java.io.Serializable;
import java.util.List;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoHolder> {
    Context context;
    List<PhotoItem> photos;

    public PhotoAdapter(Context context, List<PhotoItem> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.single_photo_item, viewGroup, false);

        return new PhotoHolder(view);
    }

    @Override
    public void onBindViewHolder(PhotoHolder photoHolder, final int position) {
        PhotoItem item = photos.get(position);
        RequestBuilder<Bitmap> thumbnail = Glide.with(context)
                .asBitmap();
        RequestOptions options = new RequestOptions().override(200, 400).centerCrop();
        thumbnail.apply(options);
        thumbnail.load(item.getResId());
        thumbnail.into(photoHolder.image);
        photoHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle arg = new Bundle();
                // The cast needs the runtime list type to be Serializable, or the tap throws
                // ClassCastException. PhotoFragment reads the values back under these same keys,
                // photos and position.
                arg.putSerializable("photos", (Serializable)photos);
                arg.putInt("position", position);
                Fragment fragment = new PhotoFragment();
                fragment.setArguments(arg);
                // The card's context must be an AppCompatActivity for this cast to succeed; that
                // holds when the context given to the constructor is one, because
                // onCreateViewHolder inflates with that context.
                FragmentTransaction ft = ((AppCompatActivity)v.getContext()).getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.fragment_container, fragment);
                ft.addToBackStack(null);
                ft.commit();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, and RecyclerView reuses a
        // holder only for a row of the same type, so a holder is only ever rebound to the position
        // it was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Looks up the photo and cardViewItem views once per holder so that binding can use them
     * directly.
     */
    public class PhotoHolder extends RecyclerView.ViewHolder {
        ImageView image;
        CardView card;

        public PhotoHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.photo);
            card = itemView.findViewById(R.id.cardViewItem);
        }
    }
}
