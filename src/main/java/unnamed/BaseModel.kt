package unnamed

/** Base of the app's plain models (SimpleBaseModel). */
open class BaseModel
