package app.lazy2
