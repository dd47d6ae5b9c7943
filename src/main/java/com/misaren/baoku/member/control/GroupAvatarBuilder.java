/*
 * Builds a group avatar from member avatar URLs and uploads it. selectAvatars trims the list to at
 * most nine URLs. combineAvatars passes them to CombineBitmap with its WechatLayoutManager, size
 * 300 and gap 3. The completion callback saves the bitmap as a JPEG under FileUtils.getDirPath()
 * with a random UUID name, then uploads it through ImageUploader with ownerId as uid. Failures are
 * posted as NameHolder events that carry a message.
 */
package com.misaren.baoku.member.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.misaren.baoku.member.event.NameHolder;
import com.misaren.baoku.member.model.UpdateLoadModel;
import com.misaren.baselibrary.control.FileUtils;
import com.misaren.baselibrary.control.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class GroupAvatarBuilder {
    private Context context;
    /**
     * saveBitmap or setFile sets this and uploadAvatar reads it; it is null until one of them
     * runs.
     */
    private File generatedFile;
    /**
     * Sent as the upload model's uid.
     */
    private String ownerId;

    public File getFile() {
        return generatedFile;
    }

    public void setFile(File file) {
        this.generatedFile = file;
    }

    public GroupAvatarBuilder(Context context, String ownerId) {
        this.context = context;
        this.ownerId = ownerId;
    }

    /**
     * 根据成员头像列表筛选出合适的成员头像列表
     *
     * @param avatars 初始化成员头像列表
     * @return 符合条件的成员头像列表
     */
    public String[] selectAvatars(List<String> avatars) {
        // Null or empty input shows a toast and returns null, so callers must check the result
        // before calling combineAvatars.
        if (avatars == null || avatars.size() == 0) {
            ToastUtils.showToast(context, "缺少群成员的头像，无法生成群头像。");
            return null;
        } else {
            // 如果照片列表大于9个，只使用前9个成员生成头像
            int capcity = 9;
            int size = avatars.size();
            // 成员头像生成规则，最多使用9个成员头像
            // 不足9个，就用所有的成员头像
            // 多于9个，只用前9个成员头像
            if (capcity < avatars.size()) {
                size = capcity;
            }
            // The whole list is converted first, then the first size entries are copied into a new
            // array.
            String[] avatarArray = avatars.toArray(new String[avatars.size()]);
            String[] newAvatarArray = new String[size];
            System.arraycopy(avatarArray, 0, newAvatarArray, 0, size);
            return newAvatarArray;
        }
    }

    /**
     * 合成群成员照片
     *
     * @param urls 用户头像
     */
    public void combineAvatars(String[] urls) {
        // 合成图片
        com.othershe.combinebitmap.CombineBitmap.init(context)
                .setLayoutManager(new com.othershe.combinebitmap.layout.WechatLayoutManager())
                .setSize(300)
                .setGap(3)
                .setGapColor(Color.parseColor("#E8E8E8"))
                .setUrls(urls)
                .setOnProgressListener(new com.othershe.combinebitmap.listener.OnProgressListener() {
                    // Completion goes straight to saveBitmap, which also starts the upload; a null
                    // bitmap is handled there.
                    @Override
                    public void onComplete(Bitmap bitmap) {
                        //bitmap为合成图片的bitmap对象
                        saveBitmap(bitmap);
                    }

                    @Override
                    public void onStart() {

                    }
                })
                .build();
    }

    /**
     * 将合成的Bitmap保存为文件并上传
     *
     * @param bitmap 合成的图片
     */
    private void saveBitmap(Bitmap bitmap) {
        // A null bitmap posts an event and returns before any file is created.
        if (bitmap == null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new NameHolder("Bitmap生成失败"));
            return;
        }
        // 文件命名
        String fileName = UUID.randomUUID().toString() + ".jpg";
        // The directory path and the name are joined directly, so getDirPath must end with a
        // separator for the file to land inside that directory.
        String fileNamePath = FileUtils.getDirPath() + fileName;
        // 文件存储
        generatedFile = new File(fileNamePath);
        // An IOException is reported as a NameHolder event and nothing is uploaded.
        try (FileOutputStream fos = new FileOutputStream(generatedFile)) {
            // Writes JPEG at quality 90 out of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);//压缩保存到本地
            fos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            org.greenrobot.eventbus.EventBus.getDefault().post(new NameHolder("文件生成失败"));
            return;
        }

        // 上传图片
        uploadAvatar();
    }

    private void uploadAvatar() {
        // A missing reference and a missing file post the same failure message.
        if (generatedFile == null) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new NameHolder("文件生成失败"));
            return;
        }
        if(!generatedFile.exists()) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new NameHolder("文件生成失败"));
            return;
        }
        List<UpdateLoadModel> updateList = new ArrayList<>();
        UpdateLoadModel model = new UpdateLoadModel();
        model.setUid(ownerId);
        model.setFile(generatedFile.getAbsolutePath());
        // The file is already a compressed JPEG, so the uploader is told not to compress it again.
        model.setNeedCompressor(false);
        updateList.add(model);
        // Uploads a batch of one item; the outcome is left to ImageUploader.
        ImageUploader.getInstance(context).uploadAll(updateList);
    }
}
