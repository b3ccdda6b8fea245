/*
 * Turns a UsbDeviceMonitor into an RxJava Single source. On subscription it registers the
 * monitor's receivers for the reader permission, reader attach and USB detach broadcasts, and
 * routes the monitor's two device streams to its handlers. Only after that does it ask UsbManager
 * for permission on each matching reader already plugged in, so no reply can arrive before a
 * receiver is listening. When the subscription ends, the emitter's cancellable disposes the
 * monitor.
 */
package app.usb

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class UsbReaderSource<T>(val reader: UsbDeviceMonitor) : SingleOnSubscribe<T> {
  override fun subscribe(emitter: SingleEmitter<T>) {
    reader.apply {
      val permissionFilter = IntentFilter("com.dramelin.os.hardware.usb.action.READER_PERMISSION")
      // From API 33 registerReceiver takes an export flag; RECEIVER_NOT_EXPORTED keeps other apps
      // from sending this action, and the permission reply still gets through because its intent
      // targets this package.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(permissionReceiver, permissionFilter, Context.RECEIVER_NOT_EXPORTED)
      } else {
        context.registerReceiver(permissionReceiver, permissionFilter)
      }
      // the app relays an attached reader to itself, so its receiver is not exported either
      val attachFilter = IntentFilter("com.dramelin.os.android.hardware.usb.action.READER_ATTACHED")
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        context.registerReceiver(attachReceiver, attachFilter, Context.RECEIVER_NOT_EXPORTED)
      } else {
        context.registerReceiver(attachReceiver, attachFilter)
      }
      // Device detach is a system broadcast, so this receiver is registered without an export
      // flag.
      context.registerReceiver(baltechReceiver, IntentFilter(UsbManager.ACTION_USB_DEVICE_DETACHED))
      // Both subscriptions go into the monitor's disposables so that they are held together with
      // its other resources.
      disposables.addAll(
        attachedDevices.subscribe {
          onAttachedDevice(it)
        },
        baltechDevices.subscribe {
          onBaltechDevice(it)
        }
      )

      val usbManager = context.getSystemService(Context.USB_SERVICE) as UsbManager
      // Only readers already connected at subscription time are handled by this loop.
      usbManager.deviceList.values
        .filter {
          // vendor and product ID of the supported reader
          it.vendorId == 5037 && it.productId == 61465
        }
        .forEach {
          // All requests share request code 0 and one action, so they share one PendingIntent; the
          // system adds the device and the user's answer to each reply.
          usbManager.requestPermission(
            it,
            PendingIntent.getBroadcast(
              context,
              0,
              Intent(
                "com.dramelin.os.hardware.usb.action.READER_PERMISSION"
              ).setPackage(context.packageName),
              // mutable, so that the system can add the device and its answer
              if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
            )
          )
        }
    }
    // tear everything down again when the subscription ends
    emitter.setCancellable(reader::dispose)
  }
}
