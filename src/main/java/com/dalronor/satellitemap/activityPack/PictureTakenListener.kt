/*
 * Receives each picture from CameraView and writes it to a new JPEG in the activity's external
 * Pictures directory. It then stores the file in the shared AppConfig.capturedImageFile and loads
 * it into CameraActivity's preview. It reads cameraActivity.binding, so callbacks must come only
 * after onCreate has set it.
 */
package com.dalronor.satellitemap.activityPack

import android.os.Environment
import android.util.Log
import app.settings.AppConfig
import com.bumptech.glide.Glide
import com.otaliastudios.cameraview.CameraListener
import com.otaliastudios.cameraview.PictureResult
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

class PictureTakenListener(private val cameraActivity: CameraActivity) : CameraListener() {

       override fun onPictureTaken(result: PictureResult) {
           val currentTime = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
           // createTempFile appends random digits after the timestamp prefix, so captures within
           // the same second get distinct names.
           val capturedImageFile = File.createTempFile("JPEG_${currentTime}_", ".jpg",
               cameraActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES))

           val data= result.data
           Log.i("onBitmapReady", "data: $data")

           // Writes the picture to the file, remembers it and shows it as preview
           result.toFile(capturedImageFile) { file ->
               AppConfig.capturedImageFile = file
               Log.i("onBitmapReady", "file: $file")

               Glide.with(cameraActivity)
                   .load(file)
                   .into(cameraActivity.binding.imagePreview)
           }
           result.toBitmap { bitmap ->
           }

       }

   }
