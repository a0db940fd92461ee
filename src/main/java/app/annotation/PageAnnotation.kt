package app.annotation

/**
 * Marks a page that draws its own layout: BaseActivity then does not wrap it in the shared title
 * bar.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PageAnnotation
