/*
 * Lists every file under the camera save folder and its subfolders, keeps those whose path ends in
 * ".png", and shows them in a five-column grid fed from mList through FaceListAdapter. The list is
 * filled once in onCreate, after the adapter is attached, and the adapter is then told to refresh.
 * Tapping a cell swaps the grid for a full-size view of that file in rl_user_head, and btn_close
 * swaps back. Both handlers set the two views together, so only one of them shows at a time.
 */
package com.zentebex.rentetro.app.page;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.teldeza.armmodule.base.BaseActivity;
import com.teldeza.armmodule.weight.SpaceItemDecoration;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.adapter.FaceListAdapter;
import com.zentebex.rentetro.app.adapter.Picture;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.utils.VoicePlayerController;
import com.zentebex.rentetro.app.weight.PictureDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the .png files found in the camera folder and its subfolders as a five-column grid. Tapping one hides the
 * grid and shows that picture full size in its place; btn_close switches back.
 */
public class PicturesActivity extends BaseActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private FaceListAdapter adapter;
    /**
     * Filled by initData; item clicks read paths from it by adapter position, so its order must
     * match what the grid shows.
     */
    private List<com.zentebex.rentetro.app.adapter.Picture> mList = new ArrayList<>();
    @BindView(R.id.btn_return)
    ImageView btnReturn;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    private PictureDialog pictureDialog;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pictures);
        // Binding must come before any use of the annotated view fields, which are null until
        // then.
        ButterKnife.bind(this);
        LanguageUtils.switchLanguage(this);
        rlUserHead.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        adapter = new FaceListAdapter(this, mList, new FaceListAdapter.MyOrderAdapterFunc() {
            @Override
            public void itemClick(int position) {
                String path = mList.get(position).getPath();
                rlUserHead.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                // Skipping both Glide caches makes every tap read the file from disk again, so a
                // picture rewritten under the same path shows as it is now.
                Glide.with(mActivity).load(path)
                        .diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(ivUserHead);
            }
        });
         /*RecyclerView布局方式*/
        GridLayoutManager layoutManager = new GridLayoutManager(this,5);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceItemDecoration(2));
        recyclerView.setAdapter(adapter);
        // Runs last, once the adapter is attached, because initData ends by calling
        // notifyDataSetChanged on it.
        initData();
    }

    private void initData() {
        // The folder the players save into (external DCIM/Camera, or the cache without storage
        // permission), with its per-camera subfolders.
        String str = VoicePlayerController.getOwnCacheDirectory(this, "DCIM/Camera").getPath();
        List<String> listname = getFilesAllName(str);   //根据地址获取目录下文件名
        // A null result means the top folder could not be listed, and the grid then stays empty.
        if(listname!=null){
            for (String name:listname){
                Log.e("TAG","listname :"+name);
                // The match is case-sensitive, so a name ending in ".PNG" is left out.
                if (name.endsWith(".png")){
                    // Keeps only the part after the last slash: "/storage/DCIM/Camera/0/a.png"
                    // gives "a.png", and a path with no slash is kept whole.
                    String child = name.substring(name.lastIndexOf("/") + 1, name.length());
                    Picture faceName = new Picture();//添加返回的对象
                    faceName.setName(child);
                    faceName.setPath(name);
                    mList.add(faceName);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    //查询文件夹下所有文件
    public static List<String> getFilesAllName(String path) {
        File file = new File(path);
        File[] files = file.listFiles();
        if (files == null) {
            Log.e("error", "空目录");
            return null;
        }
        List<String> s = new ArrayList<>();
        for (int i = 0; i < files.length; i++) {
            if (files[i].isDirectory()) {
                List<String> inner = getFilesAllName(files[i].getPath());
                if (inner != null) {
                    s.addAll(inner);
                }
                continue;
            }
            String imageName = files[i].getAbsolutePath();
            s.add(imageName);
        }
        return s;
    }

    @OnClick({R.id.btn_return, R.id.btn_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_return:
                finish();
                break;
            case R.id.btn_close:
                // Only the visibility flips; the last picture stays loaded in ivUserHead until the
                // next tap replaces it.
                rlUserHead.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                break;
        }
    }
}
