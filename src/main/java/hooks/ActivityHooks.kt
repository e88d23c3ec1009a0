package hooks

/**
 * Content handler of a screen: BaseBindingActivity calls onComplete once the ads are loaded or
 * the ad-free purchase has changed.
 */
interface ActivityHooks {
    fun onComplete()
}
