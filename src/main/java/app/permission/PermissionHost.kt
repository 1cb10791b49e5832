package app.permission

/** Where a permission request is made from: an activity or a fragment (the two hosts the click listener handles). */
sealed interface PermissionHost
