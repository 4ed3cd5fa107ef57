// Stand-in for multi-image-selector's ImageSelectorView (me.nereo.multi_image_selector, not
// served): a grid of the picked images with an add tile. The add tile opens the picker for what is
// left of the maximum, a tap on an image opens the viewer where it can be removed; the activity
// given to register hands both results back through onActivityResult.
package me.nereo.multi_image_selector.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import me.nereo.multi_image_selector.ImageViewPagerActivity;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import org.xutils.x;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorView extends RecyclerView {

    public static final int REQUEST_SELECT = 3000;
    public static final int REQUEST_PREVIEW = 4000;

    private final ArrayList<String> mImages = new ArrayList<>();
    private int mMaxCount = 9;
    private Activity mActivity;
    private int mTag;

    public ImageSelectorView(Context context) {
        this(context, null);
    }

    public ImageSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView tile = new TextView(parent.getContext());
                tile.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 200));
                return new ViewHolder(viewType == 0 ? tile : new ImageView(parent.getContext())) {
                };
            }

            @Override
            public int getItemViewType(int position) {
                return position == mImages.size() ? 0 : 1;
            }

            @Override
            public void onBindViewHolder(ViewHolder holder, final int position) {
                if (position == mImages.size()) {
                    TextView add = (TextView) holder.itemView;
                    add.setText("+");
                    add.setGravity(Gravity.CENTER);
                    add.setBackgroundColor(Color.LTGRAY);
                    add.setVisibility(mImages.size() >= mMaxCount ? GONE : VISIBLE);
                    add.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), MultiImageSelectorActivity.class);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, true);
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, mMaxCount - mImages.size());
                            intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, MultiImageSelectorActivity.MODE_MULTI);
                            activity().startActivityForResult(intent, mTag + REQUEST_SELECT);
                        }
                    });
                    return;
                }
                ImageView image = (ImageView) holder.itemView;
                image.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 200));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                x.image().bind(image, mImages.get(position));
                image.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), ImageViewPagerActivity.class);
                        intent.putExtra(ImageViewPagerActivity.EXTRA_SHOW_DELETE, true);
                        intent.putStringArrayListExtra(ImageViewPagerActivity.EXTRA_IMAGES, mImages);
                        intent.putExtra(ImageViewPagerActivity.EXTRA_INDEX, position);
                        activity().startActivityForResult(intent, mTag + REQUEST_PREVIEW);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mImages.size() + 1;
            }
        });
    }

    /** The activity whose onActivityResult hands the results back, and the offset of its codes. */
    public void register(Activity activity, int tag) {
        mActivity = activity;
        mTag = tag;
    }

    private Activity activity() {
        if (mActivity == null) {
            throw new UnsupportedOperationException("请先调用register注册source和tag");
        }
        return mActivity;
    }

    public void setMaxCount(int maxCount) {
        mMaxCount = maxCount;
        getAdapter().notifyDataSetChanged();
    }

    public List<String> getImages() {
        return mImages;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        List<String> paths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
        if (paths == null) {
            return;
        }
        if (requestCode == mTag + REQUEST_SELECT) {
            if (paths.size() + mImages.size() > mMaxCount) {
                Toast.makeText(getContext(), "您最多可选择" + mMaxCount + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            mImages.addAll(paths);
        } else if (requestCode == mTag + REQUEST_PREVIEW) {
            mImages.clear();
            mImages.addAll(paths);
        } else {
            return;
        }
        getAdapter().notifyDataSetChanged();
    }
}
