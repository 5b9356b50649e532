package base

import androidx.appcompat.app.AppCompatActivity

/** The app's activities' base: an AppCompat activity. */
abstract class BaseActivity : AppCompatActivity()
