package unnamed

/**
 * 通用实体类
 */
private open class SimpleBaseModel : BaseModel()
