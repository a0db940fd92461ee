package app.online.callbacks
