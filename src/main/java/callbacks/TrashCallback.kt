package callbacks

typealias TrashCallback = () -> Unit
