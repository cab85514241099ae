/*
 * Shows a draggable overlay button above other apps, with a close target that is visible only
 * while the button is touched. onCreate builds both views and their layout params, adds them to
 * the window manager, restores any saved position and places the close target. The touch listener
 * feeds a gesture detector so a single tap opens the main activity. Drags move the button and end
 * either by stopping the service when released over the close target or by saving the new position
 * in Prefs. onDestroy removes both views.
 */
package soo.project.Symbols.util

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.graphics.Rect
import android.os.Build
import android.os.IBinder
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import app.cache.util.Prefs

import soo.project.Symbols.App
import soo.project.Symbols.MainActivity
import soo.project.Symbols.R

class FloatingService : Service() {

	private lateinit var button: View

	private lateinit var closeView: View

	private lateinit var windowManager: WindowManager

	private lateinit var buttonLayoutParam: WindowManager.LayoutParams

	private lateinit var closeLayoutParam: WindowManager.LayoutParams

	/**
	 * Raw screen coordinates of the finger at ACTION_DOWN, the origin that drag offsets are
	 * measured from.
	 */
	private var touchDownRawX = 0f

	private var touchDownRawY = 0f

	/**
	 * Button window position at ACTION_DOWN; move deltas are added to these.
	 */
	private var initialX = 0

	private var initialY = 0

	@Suppress("DEPRECATION")
	override fun onCreate() {
		super.onCreate()
		windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
		button = View(this)
		button.setBackgroundResource(R.drawable.floating_button)
		closeView = View(this)
		closeView.setBackgroundResource(R.drawable.delete_floating)
		// From API 26 the overlay uses TYPE_APPLICATION_OVERLAY, and below that the phone window
		// type.
		val type = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY else WindowManager.LayoutParams.TYPE_PHONE
		buttonLayoutParam = WindowManager.LayoutParams(
				dpToPx(50),
				dpToPx(50),
				type,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT
		)
		// With left|top gravity, x and y are offsets from the screen's top-left corner, which the
		// drag arithmetic relies on.
		buttonLayoutParam.gravity = Gravity.LEFT or Gravity.TOP
		closeLayoutParam = WindowManager.LayoutParams(
				dpToPx(60),
				dpToPx(60),
				type,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
				PixelFormat.TRANSLUCENT
		)
		closeLayoutParam.gravity = Gravity.LEFT or Gravity.TOP
		button.setOnTouchListener(touchListener)
		windowManager.addView(closeView, closeLayoutParam)
		windowManager.addView(button, buttonLayoutParam)
		// A saved position of 0,0 counts as no saved position, so the button keeps its default
		// spot.
		if(Prefs.getInt("floating_x") != 0 || Prefs.getInt("floating_y") != 0) {
			buttonLayoutParam.x = Prefs.getInt("floating_x")
			buttonLayoutParam.y = Prefs.getInt("floating_y")
			windowManager.updateViewLayout(button, buttonLayoutParam)
		}
		val displayMetrics = DisplayMetrics()
		windowManager.defaultDisplay.getMetrics(displayMetrics)
		val width = displayMetrics.widthPixels
		val height = displayMetrics.heightPixels
		// Places the close target near the horizontal center, two thirds down the screen; e.g. on
		// 1080x1920, x is 540 minus 25dp in pixels and y is 1280 minus half the view height.
		closeLayoutParam.x = width / 2 - dpToPx(25)
		closeLayoutParam.y = height / 3 * 2 - closeView.height / 2
		windowManager.updateViewLayout(closeView, closeLayoutParam)
		// Hidden until a touch starts on the button.
		closeView.visibility = View.GONE
	}

	private val tapListener = object : GestureDetector.SimpleOnGestureListener() {
		override fun onSingleTapUp(e: MotionEvent): Boolean {
			openMainActivity(this@FloatingService)
			return true
		}
	}

	private val gestureDetector = GestureDetector(App.context, tapListener)

	/**
	 * Every event goes to the gesture detector first, and the listener always returns true so it
	 * receives the whole gesture stream.
	 */
	private val touchListener = View.OnTouchListener { v, event ->
		gestureDetector.onTouchEvent(event)
		when(event.action) {
			MotionEvent.ACTION_DOWN -> {
				touchDownRawX = event.rawX
				touchDownRawY = event.rawY
				initialX = buttonLayoutParam.x
				initialY = buttonLayoutParam.y
				closeView.visibility = View.VISIBLE
}
			MotionEvent.ACTION_MOVE -> {
				// Offset from the touch-down point; e.g. down at rawX 100, now 160, with initialX
				// 20, gives a new x of 80.
				val x = event.rawX - touchDownRawX
				val y = event.rawY - touchDownRawY
				buttonLayoutParam.x = initialX + x.toInt()
				buttonLayoutParam.y = initialY + y.toInt()
				windowManager.updateViewLayout(button, buttonLayoutParam)
				// Tints the close target red while the button overlaps it.
				if(isOverParent()) {
					closeView.setBackgroundResource(R.drawable.delete_floating_red)
} else {
					closeView.setBackgroundResource(R.drawable.delete_floating)
				}
			}
			MotionEvent.ACTION_UP -> {
				closeView.visibility = View.GONE
				// Releasing over the close target stops the service, whose onDestroy removes both
				// views; otherwise the position is saved for the next onCreate.
				if(isOverParent()) {
					stopSelf()
				} else {
					Prefs.putInt("floating_x", buttonLayoutParam.x)
					Prefs.putInt("floating_y", buttonLayoutParam.y)
				}
			}
		}
		true
	}

	override fun onBind(intent: Intent?): IBinder? = null

	override fun onDestroy() {
		super.onDestroy()
		val windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
		windowManager.removeView(button)
		val closeWindowManager = getSystemService(WINDOW_SERVICE) as WindowManager
		closeWindowManager.removeView(closeView)
	}

	// Whether the floating button currently overlaps the close target on screen.
	private fun isOverParent(): Boolean {
		val location = IntArray(2)
		closeView.getLocationOnScreen(location)
		val rect = Rect(
				location[0],
				location[1],
				location[0] + closeView.width,
				location[1] + closeView.height
		)
		val buttonLocation = IntArray(2)
		button.getLocationOnScreen(buttonLocation)
		val child = Rect(
				buttonLocation[0],
				buttonLocation[1],
				buttonLocation[0] + button.width,
				buttonLocation[1] + button.height
		)
		// intersect reports whether the two screen rectangles overlap; only that boolean is used.
		return rect.intersect(child)
	}

	private fun openMainActivity(context: FloatingService) {
		try {
			// A one-shot PendingIntent with NEW_TASK lets the activity be started from this
			// service context.
			val sender = PendingIntent.getActivity(context, 9999,
				Intent(context, MainActivity::class.java).addFlags(
					Intent.FLAG_ACTIVITY_SINGLE_TOP
						or Intent.FLAG_ACTIVITY_NEW_TASK
						or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
						or Intent.FLAG_ACTIVITY_NO_USER_ACTION), PendingIntent.FLAG_ONE_SHOT
			)
			// Any exception from building or sending the intent is swallowed, so a failed launch
			// leaves the tap with no effect.
			sender.send()
		} catch (e: Exception) {}
	}
}
